#!/usr/bin/env bash
# Build step (run by Maven in generate-sources): unpacks each library AAR from target/aars
# (its classes.jar into target/classes, its res/ for aapt), then makes R.java for the app and every
# library package and the resource apk that Robolectric reads (target/resources.ap_).
set -euo pipefail
cd "$(dirname "$0")"
T=target
mkdir -p $T/classes $T/aar-jars $T/aar-res $T/generated-sources/r
args=() pkgs=()
for aar in $T/aars/*.aar; do
  name=$(basename "$aar" .aar)
  dir=$T/aar-res/$name
  if [ ! -d "$dir" ]; then
    mkdir -p "$dir"
    (cd "$dir" && unzip -qo "../../../$aar" classes.jar AndroidManifest.xml 'res/*' 2>/dev/null || true)
    [ -f "$dir/classes.jar" ] && cp "$dir/classes.jar" "$T/aar-jars/$name.jar"
  fi
  case "$name" in monitor-*) continue ;; esac
  if [ -f "$dir/classes.jar" ] && [ ! -f "$dir/.unpacked" ]; then
    (cd $T/classes && unzip -qqo "../aar-res/$name/classes.jar" -x "META-INF/*" 2>/dev/null || true) && touch "$dir/.unpacked"
  fi
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
    args+=(-S "$dir/res")
    pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)")
  fi
done
extra=$(IFS=:; echo "${pkgs[*]}")
# R.java files are replaced only when they change, so an unchanged build compiles nothing again.
new=$(mktemp -d $T/r-new.XXXX)
aapt package -f -m -J $new -M src/main/AndroidManifest.xml -S src/main/res "${args[@]}" \
  --auto-add-overlay --extra-packages "$extra" \
  -I /usr/share/android-framework-res/framework-res.apk -F $new/resources.ap_
mv -f $new/resources.ap_ $T/resources.ap_
(cd $new && find . -name R.java) | while read -r f; do
  cmp -s "$new/$f" "$T/generated-sources/r/$f" || { mkdir -p "$(dirname "$T/generated-sources/r/$f")"; cp "$new/$f" "$T/generated-sources/r/$f"; }
done
rm -rf $new
