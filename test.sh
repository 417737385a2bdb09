mvn -q package || exit
rm -rf plugins
f=plugins/EnderDragon/enderdragons.yml u='[0-9a-f-]\{36\}' p=0 n=0
run() { printf "$1" | mvn -q exec:java -Dexec.mainClass=org.bukkit.Server >out; }
check() { [ $(grep -c "$1" ${3-out}) = $2 ] && p=$((p+1)) || { n=$((n+1)); echo "failed: $*"; }; }
run '/sdragon\n/sdragon\nsdragon\nldragons\nexplode\n'
check 'spawn an' 2
check 'be a player' 1
check 'are 2 ender' 1
check 'Falling STONE' 2
check 'Broken \[B' 1
check "$u" 2 $f
run '/sdragon\nldragons\n/kdragons\nldragons\n'
check 'are 1 ender' 1
check 'are 0 ender' 1
check "$u" 2 $f
rm out
printf "\n$p passed, $n failed\n"
[ $n = 0 ]
