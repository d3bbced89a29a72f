#!/bin/sh
# Unpacks every AAR (once), takes its classes, and links its resources with the app's so that each library gets its R class.
# Usage: sh res.sh [build directory, default target]
set -e
t=${1:-target}
mkdir -p $t/aar $t/generated-sources/r $t/classes
S=""; P=""
for a in $t/aars/*.aar; do
  n=$(basename "$a" .aar); d=$t/aar/$n
  if [ ! -f "$d/.done" ]; then
    rm -rf "$d"; mkdir -p "$d"; unzip -o -q "$a" -d "$d"
    if [ -f "$d/classes.jar" ]; then (cd $t/classes && unzip -o -q "$(cd ../aar/$n && pwd)/classes.jar"); fi
    if [ -d "$d/res" ]; then
      # Debian's aapt reads <item type="id"/>, not the newer <id/>, knows no android:lStar,
      # and refuses a format on an android: attribute that is declared again
      find "$d/res" -path '*values*' -name '*.xml' -exec sed -i -e '/android:lStar/d' -e 's|<attr format="[a-z]*" name="android:|<attr name="android:|' -e 's|<id name="\([^"]*\)"/>|<item type="id" name="\1"/>|g' {} +
    fi
    touch "$d/.done"
  fi
  if [ -d "$d/res" ]; then S="$S -S $d/res"; fi
  p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
  if [ -n "$p" ]; then P="$P:$p"; fi
done
aapt package -f -m -M src/main/AndroidManifest.xml -S src/main/res $S --auto-add-overlay \
  -I /usr/share/android-framework-res/framework-res.apk --extra-packages "${P#:}" \
  -J $t/generated-sources/r -F $t/resources.ap_
