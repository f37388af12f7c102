#!/bin/bash
# Makes the Android side of the build that Gradle would make:
#  1. unpacks every AAR that Maven resolved (copied to target/aars by maven-dependency-plugin)
#     and puts its classes.jar (+ libs/*.jar) into target/classes, test-only AARs into target/test-classes;
#  2. runs Debian's aapt over the app's res/ plus every AAR's res/ to make R.java
#     (app package + each library's package) and a resources apk;
#  3. writes com/android/tools/test_config.properties for Robolectric.
# Usage: android-res.sh <basedir> <builddir>
set -euo pipefail
BASE=$1
OUT=$2
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
command -v aapt >/dev/null || { echo "aapt missing: apt-get install -y aapt android-framework-res" >&2; exit 1; }
[ -f "$FRAMEWORK" ] || { echo "$FRAMEWORK missing: apt-get install -y android-framework-res" >&2; exit 1; }

EXP=$OUT/aar-exploded
GEN=$OUT/generated-sources/r
mkdir -p "$EXP" "$GEN" "$OUT/classes" "$OUT/test-classes/com/android/tools"

explode() { # $1 = aar file, $2 = classes dir
  local aar=$1 dest=$EXP/$(basename "$1" .aar)
  if [ ! -d "$dest" ] || [ "$aar" -nt "$dest" ]; then
    rm -rf "$dest"; mkdir -p "$dest"; unzip -qo "$aar" -d "$dest"
    # aapt 1 does not know some forms that aapt2 accepts: rewrite them in the exploded copy
    if [ -d "$dest/res" ]; then
      find "$dest/res" -path '*/values*' -name '*.xml' -print0 | xargs -0 -r perl -0pi -e '
        s{<id\s+name="([^"]+)"\s*/>}{<item type="id" name="$1"/>}g;
        s{<id\s+name="([^"]+)"\s*>\s*</id>}{<item type="id" name="$1"/>}g;
        s{<attr\s+format="[^"]*"\s+name="(android:[^"]+)"}{<attr name="$1"}g;
        s{<attr\s+name="(android:[^"]+)"\s+format="[^"]*"}{<attr name="$1"}g;'
    fi
  fi
  local stamp=$2/.aar-stamps/$(basename "$1")
  if [ ! -f "$stamp" ] || [ "$aar" -nt "$stamp" ]; then
    local art=$(basename "$1" .aar); art=${art%-*}
    if grep -qx "$art" "$BASE/tools/aar-jetify.txt" 2>/dev/null && [ -f "$dest/classes.jar" ]; then
      java -cp "$OUT/tools/asm.jar:$OUT/tools/asm-commons.jar:$OUT/tools/asm-tree.jar" "$BASE/tools/Jetify.java" \
        "$BASE/tools/jetify-map.txt" "$dest/classes.jar" "$dest/classes-jetified.jar"
      mv "$dest/classes-jetified.jar" "$dest/classes.jar"
    fi
    [ -f "$dest/classes.jar" ] && unzip -qo "$dest/classes.jar" -d "$2" -x 'META-INF/*' '*/R.class' '*/R$*.class' 2>/dev/null
    for j in "$dest"/libs/*.jar; do [ -f "$j" ] && unzip -qo "$j" -d "$2" -x 'META-INF/*' 2>/dev/null; done
    mkdir -p "$2/.aar-stamps"; touch "$stamp"
  fi
  return 0
}

RES_ARGS=(-S "$BASE/src/main/res")
PKGS=()
# order: listed in aar-order.txt first (consumers before their dependencies), then the rest
ORDER_FILE=$BASE/tools/aar-order.txt
mapfile -t AARS < <( (cd "$OUT/aars" && ls *.aar) | awk -v f="$ORDER_FILE" '
  BEGIN { n=0; while ((getline l < f) > 0) { if (l !~ /^#/ && l != "") { rank[l]=++n } } }
  { a=$0; sub(/-[0-9][^-]*(-[a-z0-9]+)*\.aar$/, "", a); r=(a in rank)?rank[a]:999; printf "%04d %s\n", r, $0 }' | sort | cut -d" " -f2)
for f in "${AARS[@]}"; do
  explode "$OUT/aars/$f" "$OUT/classes"
  d=$EXP/$(basename "$f" .aar)
  art=$(basename "$f" .aar); art=${art%-*}
  if grep -qx "$art" "$BASE/tools/aar-no-res.txt" 2>/dev/null; then continue; fi
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then RES_ARGS+=(-S "$d/res"); fi
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
  # a library needs its own R class only if its R.txt lists symbols
  [ -n "$pkg" ] && [ -s "$d/R.txt" ] && PKGS+=("$pkg=$d/R.txt")
done
# the common library's R (com.albeza.common.lib.R): the symbols its importers use, with the app's values
LIBSYMS=$OUT/common-lib-R.txt
grep -rlE 'import com\.albeza\.common\.lib\.R;' "$BASE/src/main/java" | xargs -r grep -hoE '\bR\.[a-z]+\.[A-Za-z0-9_]+' \
  | sort -u | awk -F. '{print "int " $2 " " $3 " 0"}' > "$LIBSYMS"
PKGS+=("com.albeza.common.lib=$LIBSYMS")
if [ -d "$OUT/test-aars" ]; then
  for f in "$OUT"/test-aars/*.aar; do [ -f "$f" ] && explode "$f" "$OUT/test-classes"; done
fi

# aapt 1 rejects "@id/x" before the "@+id/x" that defines it: declare every @+id up front
IDS=$OUT/generated-res/values
mkdir -p "$IDS"
{ echo '<?xml version="1.0" encoding="utf-8"?>'; echo '<resources>'
  for ((i=1; i<${#RES_ARGS[@]}; i+=2)); do grep -rhoE '@\+id/[A-Za-z0-9_.]+' "${RES_ARGS[$i]}" || true; done \
    | sed 's|@+id/||' | sort -u | sed 's|.*|  <item type="id" name="&"/>|'
  echo '</resources>'; } > "$IDS/aapt1_ids.xml"
RES_ARGS+=(-S "$OUT/generated-res")

# skip aapt when nothing it reads changed since the last run
APK=$OUT/resources.ap_
if [ -f "$APK" ] && [ -f "$OUT/R.txt" ] && [ -d "$GEN/com" ] && [ -z "$(find "$BASE/src/main/res" "$BASE/src/main/AndroidManifest.xml" "$OUT/aars" "$0" -newer "$APK" -print -quit)" ]; then
  echo "android-res: resources up to date"
else
set -x
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M "$BASE/src/main/AndroidManifest.xml" \
  -I "$FRAMEWORK" \
  "${RES_ARGS[@]}" \
  -J "$GEN" \
  --output-text-symbols "$OUT" \
  -F "$APK"
set +x
# library R classes: only each library's own symbols, with the app's values
java "$BASE/tools/GenLibR.java" "$OUT/R.txt" "$GEN" "${PKGS[@]}"
fi
cat > "$OUT/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$BASE/src/main/AndroidManifest.xml
android_resource_apk=$OUT/resources.ap_
android_custom_package=com.albeza.albeza_v2_ysb
PROPS
