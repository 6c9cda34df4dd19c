#!/usr/bin/env bash
# Makes R for the app and for every AAR package with Debian's aapt (v1), packs the resources for Robolectric,
# and tells Robolectric where the manifest and the resources are.
set -euo pipefail
root=$(cd "$1" && pwd); libs=$(cd "$2" && pwd); target="$3"; framework="$4"
command -v aapt >/dev/null || { echo "aapt is missing: apt-get install -y aapt android-framework-res" >&2; exit 1; }
gen="$target/generated-sources/r"
rm -rf "$gen"
mkdir -p "$gen" "$target/test-classes/com/android/tools"
res_args=()
for res in "$libs"/aar/*/res; do
    [ -d "$res" ] && res_args+=(-S "$res")
done
packages=$(grep -v '^$' "$libs/aar-packages.txt" | sort -u | paste -sd: -)
aapt package -f -m --auto-add-overlay -J "$gen" -M "$root/src/main/AndroidManifest.xml" \
    -S "$root/src/main/res" "${res_args[@]}" -I "$framework" --extra-packages "$packages" -F "$target/app.ap_"
cat > "$target/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$root/src/main/AndroidManifest.xml
android_resource_apk=$target/app.ap_
android_custom_package=com.quaderex.fastcall
PROPS
