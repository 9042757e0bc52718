set -e
npm install
C=node_modules/@capacitor/android/capacitor/src/main B=build
rm -rf $B; mkdir -p $B/aar $B/gen $B/cls/com/android/tools
java -jar /usr/share/java/ivy.jar -types jar aar bundle -cachepath $B/cp
CP=$B/cls S= P=
for f in $(tr : '\n' <$B/cp | sort -u); do
  case $f in
  *android-all*) A=$f CP=$CP:$f;;
  *.aar) d=$B/aar/$(basename $f .aar); unzip -qo $f -d $d; CP=$CP:$d/classes.jar
    [ -d $d/res ] && S="$S -S $d/res" P=$P:$(grep -o 'package="[^"]*' $d/AndroidManifest.xml | cut -d'"' -f2);;
  *) CP=$CP:$f;;
  esac
done
find $B/aar -name values.xml | xargs sed -i 's/<id name=/<item type="id" name=/'
aapt package -f -m -M src/main/AndroidManifest.xml -I $A -S $C/res $S --auto-add-overlay -A src/main/assets -A $C/assets \
  -J $B/gen --custom-package com.getcapacitor.android --extra-packages ${P#:} -F $B/res.apk
javac -nowarn -d $B/cls -cp $CP $(find $B/gen $C/java src -name '*.java')
echo android_resource_apk=$PWD/$B/res.apk >$B/cls/com/android/tools/test_config.properties
java -cp $CP org.junit.runner.JUnitCore com.oblevex.baor.mobile.MainActivityTest
