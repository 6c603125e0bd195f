#!/usr/bin/env bash
# Build step run by Maven (pom.xml, generate-sources): unpacks the AARs that copy-dependencies put
# in target/aars, puts their classes on the class path (target/classes for the app's, target/
# test-classes for test-only ones), makes R for the app and its libraries with Debian's aapt, and
# writes the test_config.properties through which Robolectric finds the resource apk.
# Usage: prepare-android.sh <project dir> <target dir>
set -euo pipefail

base=$1
target=$2
framework=/usr/share/android-framework-res/framework-res.apk
work=$target/aar
rdir=$target/generated-sources/r
mkdir -p "$work" "$target/classes" "$target/test-classes"

# Unpacks one AAR into target/aar and its classes.jar and libs/*.jar into the given classes dir.
unpack() {
  local aar=$1 classes=$2 dir
  dir=$work/$(basename "$aar" .aar)
  rm -rf "$dir"
  unzip -q -o "$aar" -d "$dir"
  [ -f "$dir/classes.jar" ] && unzip -q -o "$dir/classes.jar" -x META-INF/MANIFEST.MF -d "$classes"
  for jar in "$dir"/libs/*.jar; do
    [ -f "$jar" ] && unzip -q -o "$jar" -x META-INF/MANIFEST.MF -d "$classes"
  done
  return 0
}

for aar in "$target"/aars/main/*.aar; do
  unpack "$aar" "$target/classes"
done
for aar in "$target"/aars/test/*.aar; do
  [ -f "$target/aars/main/$(basename "$aar")" ] || unpack "$aar" "$target/test-classes"
done

# aapt v1 rejects some resources written for aapt2; these edits keep their meaning.
res_dirs=()
packages=()
for dir in $(ls -d "$work"/*/ | sort); do
  dir=${dir%/}
  [ -d "$dir/res" ] || continue
  # Resource dirs for API 30 and later use colours and attributes the API-29 framework lacks.
  rm -rf "$dir"/res/*-v3? "$dir"/res/*-v4?
  find "$dir/res" -path '*/values*' -name '*.xml' -exec sed -i -E \
    -e 's#<id name="([^"]*)"\s*/>#<item type="id" name="\1"/>#g' \
    -e 's#(<attr name="android:[^"]*")\s+format="[^"]*"#\1#g' \
    -e 's#<attr format="[^"]*"\s+(name="android:[^"]*")#<attr \1#g' \
    -e 's#<dimen name="([^"]*)">([^<]*%)</dimen>#<item type="dimen" format="fraction" name="\1">\2</item>#g' {} +
  find "$dir/res" -path '*/layout*' -name '*.xml' -exec sed -i -e 's#"@id/#"@+id/#g' {} +
  res_dirs+=(-S "$dir/res")
  package=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)
  # cardview's R is checked in (src/main/java/androidx/cardview/R.java), so aapt makes none for it.
  if [ -s "$dir/R.txt" ] && [ "$package" != androidx.cardview ]; then
    packages+=("$package")
  fi
done

rm -rf "$rdir" && mkdir -p "$rdir"
extra=$(IFS=:; echo "${packages[*]}")
aapt package -f -m --auto-add-overlay --no-version-vectors \
  --extra-packages "$extra" \
  -M "$base/src/main/AndroidManifest.xml" -I "$framework" \
  -S "$base/src/main/res" "${res_dirs[@]}" \
  -J "$rdir" -F "$target/resources.ap_"

mkdir -p "$target/classes/com/android/tools"
cat > "$target/classes/com/android/tools/test_config.properties" <<EOF
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_resource_apk=$target/resources.ap_
android_custom_package=com.garvemex.pos.display
EOF
