#!/usr/bin/env bash
# Before the app compiles: copies src/main/java less the files named in build/left-out.txt to $1/src, links the
# resources with Debian's aapt (every library's res, src/main/res, stubs/libs/res) into the R classes and
# $1/resources.ap_, and tells Robolectric where they are ($1/test-config).
set -euo pipefail
root=$(cd "$(dirname "$0")/.." && pwd)
target=$1
libs=$root/libs/target/unpacked
mkdir -p "$target/src" "$target/generated-sources/r" "$target/generated-sources/glide" "$target/test-config/com/android/tools"

# Glide's processor runs only on a stale AppGlideModule: make it stale, so GlideApp and the module impl it
# writes to generated-sources/glide are there for Kotlin and javac in every build.
rm -f "$target/classes/ru/zenrara/mobile/services/PikGlideModule.class"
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
# The libraries' assets too (ThreeTenABP's time-zone data).
for dir in "$libs"/*/; do [ -d "$dir/assets" ] && [ -n "$(ls -A "$dir/assets")" ] && assets+=(-A "$dir/assets"); done
rm -rf "$target/generated-sources/r"; mkdir -p "$target/generated-sources/r"
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M "$root/src/main/AndroidManifest.xml" "${res[@]}" "${assets[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk \
  -J "$target/generated-sources/r" -F "$target/resources.ap_"
# One R holds the numbers; each library package gets an R whose classes extend it (the JVM finds a field in a
# superclass), rather than aapt's full copy in every package (--extra-packages: hundreds of MB of source).
python3 - "$target/generated-sources/r" "${packages[@]}" <<'PY'
import os, re, sys
out, packages = sys.argv[1], sorted(set(p for p in sys.argv[2:] if p and p != 'ru.zenrara.mobile'))
main = os.path.join(out, 'ru/zenrara/mobile/R.java')
text = re.sub(r'/\*.*?\*/', '', open(main).read(), flags=re.S)
text = text.replace('    public static final class ', '    public static class ')
open(main, 'w').write(text)
kinds = re.findall(r'^    public static class (\w+) \{', text, re.M)
for package in packages:
    path = os.path.join(out, package.replace('.', '/'))
    os.makedirs(path, exist_ok=True)
    body = ''.join(f'    public static final class {k} extends ru.zenrara.mobile.R.{k} {{}}\n' for k in kinds)
    open(os.path.join(path, 'R.java'), 'w').write(f'package {package};\n\npublic final class R {{\n{body}}}\n')
PY

# The stand-in's hosts for this checkout's test JVMs: a loopback address of its own (from its path), so that
# checkouts side by side each run their own stand-in on ports 443 and 80.
address=127.0.0.$((2 + $(printf %s "$root" | cksum | cut -d' ' -f1) % 250))
sed -E "/ localhost\$/! s/^127\.0\.0\.1 /$address /" "$root/stubs/server/hosts" > "$target/hosts"

cat > "$target/test-config/com/android/tools/test_config.properties" <<PROPS
android_resource_apk=$target/resources.ap_
android_merged_manifest=$root/src/main/AndroidManifest.xml
android_custom_package=ru.zenrara.mobile
PROPS
