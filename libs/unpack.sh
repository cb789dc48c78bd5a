#!/usr/bin/env bash
# Unzips every AAR in $1/aars: its classes (and any jars it carries) into $1/classes, its res and manifest into
# $1/unpacked/<name>, with the three edits that Debian's aapt (v1) needs to read newer libraries' resources.
set -euo pipefail
target=$1
stamp=$target/unpacked/.done
pom=$(sha1sum "$(dirname "$0")/pom.xml" | cut -d' ' -f1)
# Run first (initialize): a changed library list starts from nothing, so no removed library's classes stay.
if [ "${2:-}" = check ]; then
  [ -f "$stamp" ] && [ "$(cat "$stamp")" = "$pom" ] || rm -rf "$target/aars" "$target/unpacked" "$target/classes"
  exit 0
fi
[ -f "$stamp" ] && [ "$(cat "$stamp")" = "$pom" ] && exit 0
rm -rf "$target/unpacked"; mkdir -p "$target/unpacked" "$target/classes"
for aar in "$target"/aars/*.aar; do
  name=$(basename "$aar" .aar)
  dir=$target/unpacked/$name
  mkdir -p "$dir"
  unzip -qo "$aar" -d "$dir"
  [ -f "$dir/classes.jar" ] && unzip -qo "$dir/classes.jar" -d "$target/classes" -x 'META-INF/MANIFEST.MF' 2>/dev/null || true
  for jar in "$dir"/libs/*.jar; do [ -f "$jar" ] && unzip -qo "$jar" -d "$target/classes" -x 'META-INF/MANIFEST.MF' 2>/dev/null || true; done
  if [ -d "$dir/res" ]; then
    find "$dir/res" -name '*.xml' -path '*/values*' -exec sed -i -E \
      -e 's/<id name=/<item type="id" name=/g' \
      -e 's/(<attr name="android:[^"]*") format="[^"]*"/\1/g' \
      -e 's/<attr format="[^"]*" (name="android:[^"]*")/<attr \1/g' {} +
    find "$dir/res" -name '*.xml' -path '*/layout*' -exec sed -i -e 's/"@id\//"@+id\//g' {} +
  fi
done
echo "$pom" > "$stamp"
