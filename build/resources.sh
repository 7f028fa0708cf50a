#!/usr/bin/env bash
# Build step run by Maven (generate-sources): unpacks the AARs that copy-dependencies put in
# target/aar, puts their classes on the class path (target/classes, or target/test-classes for
# test-only ones), and compiles the app's res/ with every AAR's res/ by Debian's aapt into the R
# classes (target/generated-sources/r) and target/resources.ap_ (with src/main/assets), which Robolectric reads through
# com/android/tools/test_config.properties.
set -euo pipefail
base=$(cd "$(dirname "$0")/.." && pwd)
t=${1:-$base/target}
fw=${FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
rm -rf "$t/aar-x" "$t/aar-x-test" "$t/generated-sources/r" "$t/ids-res"
mkdir -p "$t/aar-x" "$t/generated-sources/r" "$t/ids-res/values" "$t/classes" "$t/test-classes"

unpack() { # aar, class dir
  local aar=$1 dest=$3/$(basename "$1" .aar)
  mkdir -p "$dest"
  unzip -qo "$aar" -d "$dest"
  [ -f "$dest/classes.jar" ] && unzip -qo "$dest/classes.jar" -d "$2"
  for j in "$dest"/libs/*.jar; do [ -f "$j" ] && unzip -qo "$j" -d "$2"; done
  return 0
}
for a in "$t"/aar/*.aar; do unpack "$a" "$t/classes" "$t/aar-x"; done
for a in "$t"/aar-test/*.aar; do [ -f "$a" ] && [ ! -f "$t/aar/$(basename "$a")" ] && unpack "$a" "$t/test-classes" "$t/aar-x-test"; done

# aapt v1 reads neither <id name=".."/> nor format= on android: attrs in declare-styleable.
pkgs=() ; res=()
{ echo '<?xml version="1.0" encoding="utf-8"?>'; echo '<resources>'; } > "$t/ids-res/values/ids.xml"
for d in "$t"/aar-x/*/; do
  if [ -d "$d/res" ]; then
    find "$d/res" -path '*/values*' -name '*.xml' -print0 | xargs -0 -r sed -i -E \
      -e 's#<id name="([^"]*)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
      -e 's#(<attr name="android:[^"]*")[[:space:]]+format="[^"]*"#\1#g' \
      -e 's#<attr format="[^"]*"[[:space:]]+(name="android:)#<attr \1#g'
    res+=(-S "$d/res")
  fi
  if [ -s "$d/R.txt" ]; then
    p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
    case "$p" in androidx.lifecycle.runtime|androidx.lifecycle.viewmodel.savedstate) ;; *) pkgs+=("$p") ;; esac
    awk '$2=="id"{print $3}' "$d/R.txt" >> "$t/ids-res/names"
  fi
done
sort -u "$t/ids-res/names" | sed 's#.*#  <item type="id" name="&"/>#' >> "$t/ids-res/values/ids.xml"
echo '</resources>' >> "$t/ids-res/values/ids.xml"
rm "$t/ids-res/names"

extra=$(printf '%s\n' "${pkgs[@]}" | sort -u | paste -sd: -)
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M "$base/src/main/AndroidManifest.xml" -I "$fw" \
  -J "$t/generated-sources/r" -F "$t/resources.ap_" --extra-packages "$extra" -A "$base/src/main/assets" \
  -S "$base/src/main/res" "${res[@]}" -S "$t/ids-res"

mkdir -p "$t/test-classes/com/android/tools"
cat > "$t/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_resource_apk=$t/resources.ap_
android_custom_package=cn.belrotec.score
PROPS
