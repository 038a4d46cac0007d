#!/bin/sh
# Does the Android build's part that Maven can't, then runs the tests.
set -e
mvn -q dependency:copy-dependencies
npm install
mkdir -p target/gen
cap=node_modules/@capacitor/android/capacitor/src/main
res="-S $cap/res" pkgs=com.getcapacitor.android
for aar in target/dependency/*.aar; do
  dir=${aar%.aar}
  unzip -qo $aar -d $dir
  unzip -qo $dir/classes.jar -d target/classes
  [ -f $dir/res/values/values.xml ] || continue
  sed -i 's/<id name=/<item type="id" name=/' $dir/res/values/values.xml
  res="$res -S $dir/res" pkgs=$pkgs:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' $dir/AndroidManifest.xml)
done
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res $res --extra-packages $pkgs \
  -I target/dependency/android-all-*.jar -A src/main/assets -A $cap/assets -J target/gen -F target/resources.ap_
rm target/gen/br/com/garneren/ieplus/R.java
javac -d target/classes -cp target/classes:$(echo target/dependency/*.jar | tr ' ' :) $(find $cap/java target/gen -name '*.java')
mvn test
