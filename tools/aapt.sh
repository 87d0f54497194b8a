#!/usr/bin/env bash
# Build step run by Maven (generate-sources): unpacks the AARs that copy-dependencies left in
# target/aar, puts their classes into target/classes, and makes the R classes and the resource
# package (target/callerid.ap_, read by Robolectric) with Debian's aapt. Argument: the build folder.
set -euo pipefail
cd "$(dirname "$0")/.."
build=${1:-target}
rm -rf "$build/aar-x" "$build/generated-sources/r"
mkdir -p "$build/aar-x" "$build/classes" "$build/generated-sources/r"
res=(); pkgs=()
for aar in "$build"/aar/*.aar; do
  dir="$build/aar-x/$(basename "$aar" .aar)"
  unzip -qo "$aar" -d "$dir"
  if [ -f "$dir/classes.jar" ]; then unzip -qo "$dir/classes.jar" -d "$build/classes"; fi
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
    # aapt v1 rejects <id name="..."/> in values (lifecycle 2.3.1, savedstate 1.1.0).
    find "$dir/res" -path '*values*' -name '*.xml' -exec sed -i -E 's#<id name="([^"]+)"\s*/>#<item type="id" name="\1"/>#' {} +
    res+=(-S "$dir/res")
    pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)")
  fi
done
aapt package -f -m -J "$build/generated-sources/r" -M src/main/AndroidManifest.xml -S src/main/res "${res[@]}" \
  --auto-add-overlay --non-constant-id --extra-packages "$(IFS=:; echo "${pkgs[*]}")" \
  -I /usr/share/android-framework-res/framework-res.apk -F "$build/callerid.ap_"
