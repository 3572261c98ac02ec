#!/bin/sh -e
# Builds what Maven cannot: Capacitor, the AARs' classes and R, the resources.
command -v aapt2 >/dev/null || { apt-get update; apt-get install -y aapt; }
npm install
mvn -q dependency:copy-dependencies -DoutputDirectory=target/lib
app=$PWD/src/main
cap=$PWD/node_modules/@capacitor/android/capacitor/src/main
cd target/lib
for aar in *.aar; do
  unzip -qo $aar -d ${aar%.aar}
  unzip -qo ${aar%.aar}/classes.jar -d ../classes
done
for res in */res $cap/res $app/res; do
  aapt2 compile --dir $res -o $#.zip
  set -- "$@" -R $#.zip
done
aapt2 link -o ../res.apk -I android-all-*.jar --manifest $app/AndroidManifest.xml \
  -A $app/assets -A $cap/assets --auto-add-overlay "$@" --java ../r --custom-package com.getcapacitor.android \
  --extra-packages $(sed -n 's/.*package="\([^"]*\)".*/\1/p' */AndroidManifest.xml | paste -sd:)
javac -encoding UTF-8 -d ../classes -cp '*:../classes' $(find $cap/java ../r -name '*.java')
