#!/usr/bin/env bash
# Before the app compiles: copies src/main/java less the files named in build/left-out.txt to $1/src, links the
# resources with Debian's aapt (every library's res, src/main/res, stubs/libs/res) into the R classes and
# $1/resources.ap_, and tells Robolectric where they are ($1/test-config).
set -euo pipefail
root=$(cd "$(dirname "$0")/.." && pwd)
target=$1
libs=$root/libs/target/unpacked
mkdir -p "$target/src" "$target/generated-sources/r" "$target/generated-sources/annotations" "$target/test-config/com/android/tools"

rm -rf "$target/src"; cp -a "$root/src/main/java" "$target/src"
# ALL_SOURCES=1 compiles every file (to read every file's errors at once).
[ "${ALL_SOURCES:-0}" = 1 ] || grep -vE '^\s*(#|$)' "$root/build/left-out.txt" | sed -E 's/\s+#.*$//' | while read -r path; do rm -rf "$target/src/$path"; done

res=(-S "$root/src/main/res")
[ -d "$root/stubs/libs/res" ] && res+=(-S "$root/stubs/libs/res")
packages=()
for dir in "$libs"/*/; do
  [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ] && res+=(-S "$dir/res")
  packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)")
done
# Library packages whose R the code or the replacements in stubs/libs read, beside those of the AARs.
packages+=($(grep -vE '^\s*(#|$)' "$root/build/r-packages.txt"))
assets=()
[ -d "$root/src/main/assets" ] && assets=(-A "$root/src/main/assets")
rm -rf "$target/generated-sources/r"; mkdir -p "$target/generated-sources/r"
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M "$root/src/main/AndroidManifest.xml" "${res[@]}" "${assets[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk \
  -J "$target/generated-sources/r" --extra-packages "$(IFS=:; echo "${packages[*]}")" \
  -F "$target/resources.ap_"

cat > "$target/test-config/com/android/tools/test_config.properties" <<PROPS
android_resource_apk=$target/resources.ap_
android_merged_manifest=$root/src/main/AndroidManifest.xml
android_custom_package=ru.zenrara.mobile
PROPS
