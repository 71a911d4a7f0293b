#!/usr/bin/env bash
# Build step run by Maven (generate-sources): Maven puts no AAR on a class path and has no aapt.
# 1. Unpacks each AAR copied to target/aar: its classes go to target/classes (androidx.test ones,
#    which only the tests use, to target/test-classes); its res/ gets the rewrites Debian's aapt needs.
# 2. Runs aapt over the app's res/, stubs/res and every library's res/: R.java for the app
#    (com.feitian.cslgsd) and for each library package, and target/resources.ap_.
# 3. Writes com/android/tools/test_config.properties, through which Robolectric finds those resources.
set -euo pipefail
base=$(cd "$(dirname "$0")/.." && pwd)
target=${1:-$base/target}
main=$base/src/main
mkdir -p "$target/classes" "$target/test-classes/com/android/tools" "$target/generated-sources/r" "$target/aar-unpacked"

resdirs=()
packages=()
for aar in "$target"/aar/*.aar; do
  name=$(basename "$aar" .aar)
  out=$target/aar-unpacked/$name
  case "$name" in androidx.test.*) classes=$target/test-classes ;; *) classes=$target/classes ;; esac
  if [ ! -d "$out" ]; then
    unzip -q -o "$aar" -d "$out.tmp"
    for jar in "$out.tmp/classes.jar" "$out.tmp"/libs/*.jar; do
      if [ -f "$jar" ]; then unzip -q -o "$jar" -x 'META-INF/*' -d "$classes" 2>/dev/null || [ $? -eq 11 ]; fi
    done
    if [ -d "$out.tmp/res" ]; then
      find "$out.tmp/res" -path '*/values*' -name '*.xml' -exec sed -i \
        -e 's|<id name="\([^"]*\)"[[:space:]]*/>|<item type="id" name="\1"/>|g' \
        -e 's|\(<attr name="android:[^"]*"\) format="[^"]*"|\1|g' \
        -e 's|<attr format="[^"]*" \(name="android:[^"]*"\)|<attr \1|g' {} +
      find "$out.tmp/res" -path '*/layout*' -name '*.xml' -exec sed -i -e 's|"@id/|"@+id/|g' {} +
    fi
    mv "$out.tmp" "$out"
  fi
  [ "$classes" = "$target/classes" ] || continue
  packages+=("$(grep -o 'package="[^"]*"' "$out/AndroidManifest.xml" | head -n 1 | cut -d'"' -f2)")
  [ -d "$out/res" ] && [ -n "$(ls -A "$out/res")" ] && resdirs+=(-S "$out/res")
done

extra=$(printf '%s\n' "${packages[@]}" com.viterbi.common | sort -u | paste -sd: -)
aapt package -f -m --auto-add-overlay \
  -M "$main/AndroidManifest.xml" -S "$main/res" -S "$base/stubs/res" "${resdirs[@]}" -A "$main/assets" \
  -I /usr/share/android-framework-res/framework-res.apk \
  --custom-package com.feitian.cslgsd --extra-packages "$extra" \
  -J "$target/generated-sources/r" -F "$target/resources.ap_"

cat > "$target/test-classes/com/android/tools/test_config.properties" <<PROPS
android_resource_apk=$target/resources.ap_
android_merged_manifest=$main/AndroidManifest.xml
android_merged_assets=$main/assets
android_custom_package=com.feitian.cslgsd
PROPS
