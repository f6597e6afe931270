#!/usr/bin/env bash
# Puts the unpacked AARs to use (called by the build, pom.xml, generate-sources):
#   aar.sh <unpacked AAR folder> <target folder>
# 1. Each AAR, copied into the AAR folder by the build, is unzipped there; its classes.jar (and
#    libs/*.jar) goes into target/classes, the test-only AARs' into target/test-classes: Maven
#    puts no AAR on a class path.
# 2. Debian's aapt links src/main/res with each AAR's res against Debian's framework-res, writing R
#    for the app, for com.android.common and for every AAR package, and the resource package that
#    Robolectric reads (src/test/resources/com/android/tools/test_config.properties).
set -euo pipefail
aars="$1"; target="$2"
cd "$(dirname "$0")"
mkdir -p src/main/res "$target/generated-sources/r" "$target/classes" "$target/test-classes"
args=(-S src/main/res)
pkgs=com.android.common
for aar in "$aars"/*.aar; do
  name=$(basename "$aar" .aar)
  dir="$aars/$name"
  [ -f "$dir/.unzipped" ] || { rm -rf "$dir"; unzip -qo "$aar" -d "$dir"; }
  out="$target/classes"
  case "$name" in androidx.test.*|androidx.tracing.*) out="$target/test-classes";; esac
  if [ ! -f "$dir/.unzipped" ]; then
    for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
      [ -f "$jar" ] && unzip -qo "$jar" -d "$out"
    done
    touch "$dir/.unzipped"
  fi
  [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ] && args+=(-S "$dir/res")
  pkg=$(grep -o 'package="[^"]*"' "$dir/AndroidManifest.xml" | head -1 | cut -d'"' -f2)
  [ -n "$pkg" ] && pkgs="$pkgs:$pkg"
done
[ -d src/main/assets ] && args+=(-A src/main/assets)
rm -rf "$target/generated-sources/r"/*
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M src/main/AndroidManifest.xml "${args[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk \
  -J "$target/generated-sources/r" -F "$target/resources.ap_" \
  --extra-packages "$pkgs"
