#!/usr/bin/env bash
# Build step (exec-maven-plugin, generate-sources): puts each AAR's classes.jar on the class path,
# runs Debian's aapt over src/main/res and every AAR's res to make R and target/resources.ap_,
# and writes the Robolectric test_config.properties that points at them.
set -euo pipefail
base=$(cd "$(dirname "$0")/.." && pwd)
t="$base/target"
mkdir -p "$t/classes" "$t/test-classes/com/android/tools" "$t/generated-sources/r" "$t/aar-x"
fw=/usr/share/android-framework-res/framework-res.apk
resargs=() pkgs=com.yang.base:com.solnelor.im:com.solnelor.payment:com.yang.emotion
for aar in "$t"/aar/*.aar; do
  name=$(basename "$aar" .aar) dir="$t/aar-x/$name"
  if [ ! -d "$dir" ]; then mkdir -p "$dir" && unzip -qo "$aar" -d "$dir"; fi
  out="$t/classes"; case "$name" in monitor-*|espresso-*) out="$t/test-classes";; esac
  [ -f "$dir/classes.jar" ] && unzip -qo "$dir/classes.jar" -d "$out" -x "META-INF/*" 2>/dev/null || true
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then resargs+=(-S "$dir/res"); fi
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)
  [ -n "$pkg" ] && case "$name" in monitor-*|espresso-*) ;; *) pkgs="$pkgs:$pkg";; esac
done
assets=(); [ -d "$base/src/main/assets" ] && assets=(-A "$base/src/main/assets")
aapt package -f -m --auto-add-overlay -M "$base/src/main/AndroidManifest.xml" \
  -S "$base/src/main/res" "${resargs[@]}" "${assets[@]}" -I "$fw" \
  -J "$t/generated-sources/r" -F "$t/resources.ap_" --extra-packages "$pkgs"
cat > "$t/test-classes/com/android/tools/test_config.properties" <<P
android_resource_apk=$t/resources.ap_
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_custom_package=com.yang.ulife
P
