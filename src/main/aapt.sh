#!/usr/bin/env bash
# Unpacks the AARs into the class path and makes R and the resource apk with Debian's aapt.
set -e
T=$1
mkdir -p "$T/generated-sources/r" "$T/classes" "$T/test-classes"
for f in "$T"/test-aars/*.aar; do unzip -q -o "$f" classes.jar -d "$T/t"; unzip -q -o "$T/t/classes.jar" -d "$T/test-classes"; done
S=; P=
for f in "$T"/aars/*.aar; do
  d=$T/aar/$(basename "$f" .aar); mkdir -p "$d"; unzip -q -o "$f" -d "$d"
  [ -f "$d/classes.jar" ] && unzip -q -o "$d/classes.jar" -d "$T/classes"
  # PictureSelector: only its grid item decoration (no resources) is used, and Debian's aapt can't build its layouts.
  [ "$(basename "$f")" = pictureselector.aar ] && continue
  [ -d "$d/res/values" ] && sed -i 's|<id name=|<item type="id" name=|' "$d"/res/values/*.xml
  if [ -d "$d/res" ]; then S="$S -S $d/res"; P="$P:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)"; fi
done
aapt package -f -m -M src/main/AndroidManifest.xml -S src/main/res $S --auto-add-overlay --extra-packages "${P#:}" \
  -I /usr/share/android-framework-res/framework-res.apk $([ -d src/main/assets ] && echo -A src/main/assets) -J "$T/generated-sources/r" -F "$T/resources.ap_"
