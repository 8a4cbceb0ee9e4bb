#!/usr/bin/env bash
# Runs in Maven's initialize phase, after maven-dependency-plugin unpacked every AAR into target/aars/<dir>.
#  0. unzips each target/aar-files/*.aar (copied there by maven-dependency-plugin) into target/aars/<name>
#  1. unzips each AAR's classes.jar (and libs/*.jar) into target/classes, so kotlinc, kapt, javac and surefire see them
#  2. links app res + every AAR's res with Debian's aapt (v1) against API-29 framework-res into target/resources.ap_,
#     writing R.java for the app package and for every library package that has resources
#  3. writes com/android/tools/test_config.properties for Robolectric's binary-resources mode
# The app's own R is the committed src/main/java/.../R.java: res/values/public.xml (written here into the
# staged res) pins the ids it lists for every resource the linked res defines, and aapt's app-package R is dropped.
set -euo pipefail
BASE="$1"; T="$2"; PKG="$3"
AARS="$T/aars"; CLASSES="$T/classes"; GEN="$T/generated-sources/r"
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
command -v aapt >/dev/null || { echo "aapt missing: apt-get install aapt android-framework-res" >&2; exit 1; }
[ -f "$FRAMEWORK" ] || { echo "$FRAMEWORK missing: apt-get install android-framework-res" >&2; exit 1; }
# target/classes holds AAR classes + app classes; stale app classes on kapt's class path stop Dagger from
# regenerating *_Factory/*_MembersInjector, which the compiler plugin's stale-file cleanup then deletes: start fresh
rm -rf "$CLASSES" "$T/kotlin-classes" "$T/maven-status"
mkdir -p "$CLASSES" "$T/test-classes/com/android/tools"
rm -rf "$GEN"; mkdir -p "$GEN"

# Stage the main sources with the stand-ins
rm -rf "$T/staged-java"; mkdir -p "$T/staged-java"
cp -r "$BASE/src/main/java/." "$T/staged-java/"
# Stand-ins for outside code that can't be had here (stubs/android) compile with the app
[ -d "$BASE/stubs/android" ] && cp -r "$BASE/stubs/android/." "$T/staged-java/"

# kotlin-parcelize-compiler for the unshaded compiler that kotlin-maven-plugin runs
KP="$T/kotlin-plugins"
java -cp "$KP/asm.jar:$KP/asm-commons.jar:$KP/asm-tree.jar" "$BASE/build-tools/Relocate.java" \
  "$KP/kotlin-parcelize-compiler-shaded.jar" "$KP/kotlin-parcelize-compiler.jar"

rm -rf "$AARS"; mkdir -p "$AARS"
for a in "$T"/aar-files/*.aar; do
  n=$(basename "$a" .aar); mkdir -p "$AARS/$n"
  unzip -qo "$a" -d "$AARS/$n" 'classes.jar' 'libs/*' 'res/*' 'AndroidManifest.xml' 'R.txt' 'assets/*' 2>/dev/null || true
done
res_args=(); pkgs=()
for d in "$AARS"/*/; do
  d=${d%/}
  [ -f "$d/classes.jar" ] && unzip -qo "$d/classes.jar" -d "$CLASSES"
  for j in "$d"/libs/*.jar; do [ -f "$j" ] && unzip -qo "$j" -d "$CLASSES"; done
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
    pkg=$(grep -o 'package="[^"]*"' "$d/AndroidManifest.xml" | head -1 | cut -d'"' -f2)
    res_args+=(-S "$d/res"); pkgs+=("$pkg")
  fi
done
rm -f "$CLASSES/module-info.class" "$CLASSES/META-INF/MANIFEST.MF"
[ -f "$BASE/build-tools/patch-res.sh" ] && bash "$BASE/build-tools/patch-res.sh" "$AARS"
# aapt v1 has no 'navigation' resource type: stage app res with res/navigation/* moved to res/xml/*
APPRES="$T/app-res"; rm -rf "$APPRES"; cp -r "$BASE/src/main/res" "$APPRES"
if [ -d "$APPRES/navigation" ]; then
  mkdir -p "$APPRES/xml"; mv "$APPRES/navigation"/* "$APPRES/xml/"; rmdir "$APPRES/navigation"
  grep -rl '@navigation/' "$APPRES" | xargs -r sed -i 's#@navigation/#@xml/#g'
fi
extra=$(printf '%s\n' "${pkgs[@]}" | sort -u | grep -vx "$PKG" | paste -sd: -)
link() {
  aapt package -f -m --auto-add-overlay --no-version-vectors \
    -M "$BASE/src/main/AndroidManifest.xml" \
    -S "$APPRES" "${res_args[@]}" \
    -I "$FRAMEWORK" \
    --extra-packages "$extra" \
    -J "$GEN" -F "$T/resources.ap_" "$@"
}
# First link lists what the res defines; public.xml then pins the committed R.java ids of those, and the second link uses them
rm -rf "$T/r-symbols"; mkdir -p "$T/r-symbols"
link --output-text-symbols "$T/r-symbols"
python3 "$BASE/build-tools/public-xml.py" "$BASE/src/main/java/${PKG//.//}/R.java" "$T/r-symbols/R.txt" "$APPRES" > "$APPRES/values/public.xml"
rm -rf "$GEN"; mkdir -p "$GEN"
link
rm -f "$GEN/${PKG//.//}/R.java"
# aapt writes ~2.6 MB of javadoc per R.java (one full R per package): strip comments so kotlinc/kapt/javac parse less
find "$GEN" -name R.java -exec sed -i -e '/^\s*\/\*\*/,/\*\//d' {} +
cat > "$T/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$BASE/src/main/AndroidManifest.xml
android_resource_apk=$T/resources.ap_
android_custom_package=$PKG
PROPS
