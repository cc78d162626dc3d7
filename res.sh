#!/usr/bin/env bash
# Does for Maven what Android's build tools would: unpacks each AAR that Maven copied to
# target/aars, puts its classes in target/classes, and runs Debian's aapt over src/main/res and
# the AARs' res for the R classes (target/generated-sources/r) and the resource package that
# Robolectric reads through com/android/tools/test_config.properties.
set -euo pipefail
cd "$(dirname "$0")"
t=$PWD/target
rm -rf "$t/aar" "$t/generated-sources/r"
mkdir -p "$t/aar" "$t/classes" "$t/generated-sources/r" "$t/test-classes/com/android/tools"
res=() pkgs=()
for a in "$t"/aars/*.aar; do
  d=$t/aar/$(basename "$a" .aar)
  unzip -qo "$a" -d "$d"
  unzip -qo "$d/classes.jar" -d "$t/classes"
  if [ -s "$d/R.txt" ]; then
    pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml")")
  fi
  if [ -d "$d/res" ]; then
    # aapt 1 takes no <id name="x"/>, and Debian's framework-res has no android:lStar.
    find "$d/res" -name '*.xml' -path '*/values*' -exec sed -i -E \
      's#<id name="([^"]+)"/>#<item name="\1" type="id"/>#; /android:lStar/d' {} +
    res+=(-S "$d/res")
  fi
done
manifest=$PWD/src/main/AndroidManifest.xml
# The app ships no assets; the resource package, read only by the tests, carries the test assets.
aapt package -f -m --auto-add-overlay --extra-packages "$(IFS=:; echo "${pkgs[*]}")" \
  -M "$manifest" -S src/main/res "${res[@]}" -A src/test/assets \
  -I /usr/share/android-framework-res/framework-res.apk \
  -J "$t/generated-sources/r" -F "$t/resources.ap_"
printf '%s\n' "android_merged_manifest=$manifest" "android_resource_apk=$t/resources.ap_" \
  "android_custom_package=com.fendarel.outfits.gallery_02" \
  >"$t/test-classes/com/android/tools/test_config.properties"
