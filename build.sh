#!/usr/bin/env bash
# Builds the app at R.java's resource ids and runs mvn test "$@".
set -e
mvn -q dependency:resolve
m=~/.m2/repository
unzip -qo $m/androidx/test/monitor/1.8.0/*.aar classes.jar -d target
cd target
unzip -qo classes.jar -d test-classes
awk -F'[ ;]+' '/ class /{t=$6} $4=="int"{print "com.ralnerex.science31654:" t "/" $5 " = " $7}' \
  ../src/main/java/com/ralnerex/science31654/R.java > ids.txt
aapt2 compile --dir ../src/main/res -o res.zip
aapt2 link -I $m/org/robolectric/android-all/14-robolectric-10818077/*.jar \
  --manifest ../src/main/AndroidManifest.xml --stable-ids ids.txt -o app.apk res.zip
cd ..
mvn test "$@"
