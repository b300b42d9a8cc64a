#!/usr/bin/env bash
# Prepares the Android parts that Maven cannot do itself. Run by exec-maven-plugin in generate-sources.
#   $1 = ${project.build.directory}   $2 = framework-res.apk (Debian package android-framework-res)
# In:  target/aar-files/{main,test}/*.aar  (maven-dependency-plugin copy-dependencies, includeTypes=aar)
# Out: target/classes       <- classes.jar (+ libs/*.jar) of every main-scope AAR, unzipped
#      target/test-classes  <- the same for test-scope AARs
#      target/generated-sources/r/**/R.java  <- R for the app (demo.app) and for every library package
#      target/android/resources.ap_ + AndroidManifest.xml (merged) + assets/  <- for Robolectric (test_config.properties)
#      target/src-main      <- src/main/java without the files that excluded-sources.txt names (the one exclusion list)
set -euo pipefail
T=$(cd "$1" && pwd); FW=$2
B=$(cd "$(dirname "$0")" && pwd)
APP_PKG=bb.centralclass.edu

# sources that compile: every file of src/main/java whose path does not start with an entry of excluded-sources.txt
SRC=$T/src-main; rm -rf "$SRC"; mkdir -p "$SRC"
pat=$(sed -e 's/#.*//' -e 's/[[:space:]]*$//' -e '/^$/d' -e 's/[.[\*^$]/\\&/g' -e 's#.*#^&(/|$)#' "$B/excluded-sources.txt")
(cd "$B/src/main/java" && find . -type f -printf '%P\n' | { if [ -n "$pat" ]; then grep -v -E -f <(echo "$pat"); else cat; fi; } | xargs -r cp --parents -t "$SRC")
# library manifests whose <activity> entries are merged into the app's manifest (test-only helpers)
MERGE_ACTIVITIES_FROM="androidx.compose.ui.ui-test-manifest"

A=$T/aars; GEN=$T/generated-sources/r; OUT=$T/android
# classes compiled before go too, so that a class whose source was deleted is not compiled against
rm -rf "$A" "$GEN" "$OUT" "$T/classes" "$T/test-classes"; mkdir -p "$A" "$GEN" "$OUT/assets" "$T/classes" "$T/test-classes"

resdirs=(); pkgs=()
for scope in main test; do
  dest=$T/classes; [ "$scope" = test ] && dest=$T/test-classes
  for f in "$T"/aar-files/$scope/*.aar; do
    [ -e "$f" ] || continue
    n=$(basename "$f" .aar); d=$A/$n; mkdir -p "$d"
    unzip -q -o "$f" -d "$d"
    for j in "$d"/classes.jar "$d"/libs/*.jar; do
      [ -f "$j" ] && unzip -q -o "$j" -d "$dest"
      # libraries may share a Kotlin module name (konfetti and kizitonwose: compose_release, core_release):
      # keep each one's META-INF/*.kotlin_module under its own name, or their top-level functions don't resolve
      [ -f "$j" ] && for m in $(unzip -Z1 "$j" 'META-INF/*.kotlin_module' 2>/dev/null); do unzip -p "$j" "$m" > "$dest/META-INF/$n-$(basename "$m")"; done
    done
    if [ -d "$d/res" ] && [ -n "$(find "$d/res" -type f | head -1)" ]; then
      # framework-res.apk is Android 10 (API 29): drop resource dirs for API 30+ (they use newer android: attrs)
      find "$d/res" -maxdepth 1 -type d -regextype posix-extended -regex '.*-v(3[0-9]|[4-9][0-9])$' -exec rm -rf {} +
      # aapt (v1) does not know the aapt2 short form <id name="x"/>
      find "$d/res" -path '*/values*' -name '*.xml' -exec sed -i -E 's#<id name="([^"]*)"[[:space:]]*/>#<item type="id" name="\1"/>#g' {} +
      # ... and android:lStar (API 31) inside declare-styleable ColorStateListItem (androidx.core)
      find "$d/res" -path '*/values*' -name '*.xml' -exec sed -i '/<attr name="android:lStar"/d' {} +
      resdirs+=(-S "$d/res")
    fi
    if [ -s "$d/R.txt" ]; then
      p=$(grep -o 'package="[^"]*"' "$d/AndroidManifest.xml" | head -1 | cut -d'"' -f2)
      [ -n "$p" ] && pkgs+=("$p")
    fi
    [ -d "$d/assets" ] && cp -r "$d/assets/." "$OUT/assets/"
  done
done

# merged manifest = app manifest + <activity> elements of the listed library manifests
acts=""
for n in $MERGE_ACTIVITIES_FROM; do
  [ -f "$A/$n/AndroidManifest.xml" ] && acts+=$(awk '/<activity/{on=1} on{print} on&&(/\/>/||/<\/activity>/){on=0}' "$A/$n/AndroidManifest.xml")$'\n'
done
awk -v acts="$acts" '/<\/application>/{printf "%s", acts} {print}' "$B/src/main/AndroidManifest.xml" > "$OUT/AndroidManifest.xml"
[ -d "$B/src/main/assets" ] && cp -r "$B/src/main/assets/." "$OUT/assets/"

# one aapt run: app res first (wins), library res as overlays. R.java for the app and each library package,
# all with the same ids as resources.ap_.
extra=$(IFS=:; echo "${pkgs[*]}")
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M "$OUT/AndroidManifest.xml" -S "$B/src/main/res" "${resdirs[@]}" \
  -I "$FW" -A "$OUT/assets" -J "$GEN" --extra-packages "$extra" \
  -F "$OUT/resources.ap_"
echo "android-prep: $(find "$GEN" -name R.java | wc -l) R.java, ${#resdirs[@]} res args, $(ls "$A" | wc -l) AARs"
