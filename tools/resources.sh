#!/usr/bin/env bash
# Build step (run by Maven in generate-sources): links the first-commit sources that are not
# named in kept-out.txt into target/src-main, unpacks each AAR (classes into one jar,
# target/aar-classes.jar, resources into target/aar-res with the changes Debian's aapt v1 needs), then runs aapt for
# R.java (app and library packages) and the resource APK that Robolectric loads.
set -euo pipefail
root=$(cd "$(dirname "$0")/.." && pwd)
t=$root/target
cd "$root"

# Classes of an earlier build go: kotlinc would read a compiled Java class named A$b$1 as a nested
# class of A and no longer see its source; tests inline R ids that the next aapt run may renumber.
rm -rf "$t/classes" "$t/test-classes"

# Sources: every file under src/main/java except those kept out.
rm -rf "$t/src-main"; mkdir -p "$t/src-main"
grep -v '^\s*\(#\|$\)' kept-out.txt | sed 's#^\s*##; s#\s*$##' | sort -u > "$t/kept-out.sorted"
(cd src/main/java && find . -type f \( -name '*.java' -o -name '*.kt' \) | sed 's#^\./#src/main/java/#' | sort) > "$t/all-sources"
comm -23 "$t/all-sources" "$t/kept-out.sorted" | while read -r f; do
  rel=${f#src/main/java/}
  mkdir -p "$t/src-main/$(dirname "$rel")"
  ln -s "$root/$f" "$t/src-main/$rel"
done

# AARs: classes on the class path, resources patched for aapt v1.
packages=()
resdirs=()
for aar in "$t"/aar/*.aar; do
  name=$(basename "$aar" .aar)
  out=$t/aar-res/$name
  if [ ! -f "$out/.done" ] || [ "$aar" -nt "$out/.done" ]; then
    rm -rf "$out"; mkdir -p "$out"
    unzip -q -o "$aar" -d "$out"
    rm -f "$t/aar-classes.jar"
    if [ -d "$out/res" ]; then
      find "$out/res" -maxdepth 1 -type d -regex '.*-v\(3[0-9]\|[4-9][0-9]\).*' -exec rm -rf {} +
      find "$out/res" -path '*/values*' -name '*.xml' -exec perl -pi -e \
        's#<id name="([^"]*)"\s*/>#<item type="id" name="$1"/>#g; s#<id name="([^"]*)"></id>#<item type="id" name="$1"/>#g;
         s#<attr\s+format="[^"]*"\s+name="(android:[^"]*)"#<attr name="$1"#g; s#(<attr\s+name="android:[^"]*")\s+format="[^"]*"#$1#g' {} +
      find "$out/res" -path '*/layout*' -name '*.xml' -exec sed -i 's#"@id/#"@+id/#g' {} +
    fi
    touch "$out/.done"
  fi
  if [ -d "$out/res" ] && [ -n "$(ls -A "$out/res")" ]; then resdirs+=(-S "$out/res"); fi
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$out/AndroidManifest.xml" | head -1)
  [ -n "$pkg" ] && packages+=("$pkg")
done

# One jar of all the AARs' classes; the pom puts it on the class path once it exists (the
# 'aar-classes' profile), so tools/test.sh runs this step first, then the build.
if [ ! -f "$t/aar-classes.jar" ]; then
  rm -rf "$t/aar-merge"; mkdir -p "$t/aar-merge"
  for j in "$t"/aar-res/*/classes.jar; do (cd "$t/aar-merge" && unzip -qq -o "$j" -x 'META-INF/MANIFEST.MF' 2>/dev/null || true); done
  (cd "$t/aar-merge" && jar cf "$t/aar-classes.jar" .)
fi

rm -rf "$t/generated-sources/r"; mkdir -p "$t/generated-sources/r"
extra=$(printf '%s\n' "${packages[@]}" | sort -u | paste -sd: -)
aapt package -f -m --auto-add-overlay --extra-packages "$extra" \
  -J "$t/generated-sources/r" -M src/main/AndroidManifest.xml -S src/main/res "${resdirs[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk -F "$t/resources.ap_"
