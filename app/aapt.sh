#!/usr/bin/env bash
# Makes the R classes (for the manifest package and every extra package, all with one set of ids)
# and the resource package that Robolectric loads, with Debian's aapt.
set -euo pipefail
app=$(cd "$(dirname "$0")" && pwd); root=$(dirname "$app"); out=$app/target
aars=$root/android-libs/target/aars
res=(-S "$root/src/main/res")
packages=com.garreza.templatepro:com.xx.templatepro:pro.xx.com.soldatra
for d in "$aars"/*/; do
  [ -d "$d/res" ] && res+=(-S "$d/res")
  if [ -s "$d/R.txt" ]; then
    packages+=:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
  fi
done
rm -rf "$out/generated-sources/r"; mkdir -p "$out/generated-sources/r"
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M "$root/src/main/AndroidManifest.xml" -I /usr/share/android-framework-res/framework-res.apk \
  "${res[@]}" -J "$out/generated-sources/r" --extra-packages "$packages" -F "$out/resources.ap_"
