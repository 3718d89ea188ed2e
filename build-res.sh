#!/usr/bin/env bash
# Unpacks the AARs given as arguments: their classes go into target/classes, their resources are
# linked with the app's by aapt, which writes R.java and target/app.ap_ (read by Robolectric).
set -e
out=target; gen=$out/generated-sources/r
rm -rf $out/classes $out/test-classes $out/aar $gen
mkdir -p $out/classes $out/aar $gen
res=(); packages=()
for aar in "$@"; do
  dir=$out/aar/$(basename "$aar" .aar)
  unzip -qo "$aar" -d "$dir"
  [ -f "$dir/classes.jar" ] && unzip -qo "$dir/classes.jar" -d $out/classes -x 'META-INF/*'
  [ -d "$dir/res" ] && res+=(-S "$dir/res")
  [ -f "$dir/R.txt" ] && packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)")
done
extra=$(IFS=:; echo "${packages[*]}")
aapt package -f -m --auto-add-overlay -I /usr/share/android-framework-res/framework-res.apk \
  -M src/main/AndroidManifest.xml -S src/main/res "${res[@]}" ${extra:+--extra-packages $extra} -J $gen -F $out/app.ap_
