# Unpacks the AARs' classes (and the jars that AARs and npm libraries ship) into target/classes,
# and has aapt make R for the app, for every library package and for com.x10.game, and target/app.apk.
set -e
cd target; mkdir -p r
for f in aar/*.aar; do d=${f%.aar}; unzip -qo $f -d $d; unzip -qo $d/classes.jar -d classes; done
for j in $(ls aar/*/libs/*.jar npm/*/package/android/libs/*.jar 2>/dev/null); do unzip -qo $j -d classes; done
P=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' aar/*/AndroidManifest.xml | sort -u | tr '\n' :)com.x10.game
aapt package -f -m --auto-add-overlay -M ../src/main/AndroidManifest.xml -I /usr/share/android-framework-res/framework-res.apk \
 -S ../src/main/res $(ls -d aar/*/res | sed 's/^/-S /') -A ../src/main/assets -J r --extra-packages $P -F app.apk
javac -nowarn -d classes $(find r -name R.java)
