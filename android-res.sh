#!/usr/bin/env bash
# The Android steps Maven has no plugin for; run by exec-maven-plugin in generate-sources, after
# maven-dependency-plugin copied the AARs (target/aar/main: compile+runtime scope, target/aar/test:
# all scopes).
#  1. unpack every AAR; its classes.jar (and libs/*.jar) go into target/classes (test-only AARs:
#     target/test-classes), so kotlinc, kapt, javac and surefire all see them with no extra class path;
#  2. aapt (v1, Debian package "aapt") compiles app + AAR resources: R.java for the app package and
#     for every AAR package (read from each AAR's AndroidManifest.xml), and target/resources.ap_
#     (resources.arsc + binary manifest + assets) that Robolectric loads;
#  3. javac compiles the R classes into target/classes.
set -euo pipefail
cd "$(dirname "$0")"
T=target
rm -rf "$T/aar/x" "$T/generated-sources/r"
mkdir -p "$T/aar/x" "$T/classes" "$T/test-classes" "$T/generated-sources/r"
res=() pkgs=() assets=()
for f in "$T"/aar/test/*.aar; do
  n=$(basename "$f" .aar); d=$T/aar/x/$n
  unzip -q -o "$f" -d "$d"
  if [ -e "$T/aar/main/$n.aar" ]; then out=$T/classes; else out=$T/test-classes; fi
  for j in "$d"/classes.jar "$d"/libs/*.jar; do
    [ -f "$j" ] && unzip -q -o "$j" -d "$out"
  done
  [ "$out" = "$T/classes" ] || continue
  if [ -n "$(ls -A "$d/res" 2>/dev/null)" ]; then
    res+=(-S "$d/res")
    # AAR values are written for aapt2; aapt v1 rejects <id name=".."/> and a format on android: attrs
    find "$d/res" -path '*/values*/*.xml' -exec sed -i -E \
      -e 's#<id name="([^"]*)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
      -e 's#<attr format="[^"]*" name="android:#<attr name="android:#g' \
      -e 's#<attr name="(android:[^"]*)" format="[^"]*"#<attr name="\1"#g' {} +
  fi
  [ -n "$(ls -A "$d/assets" 2>/dev/null)" ] && assets+=(-A "$d/assets")
  pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
done
extra=$(IFS=:; echo "${pkgs[*]}")

aapt package -f -m --auto-add-overlay --non-constant-id \
  -M src/main/AndroidManifest.xml -S src/main/res "${res[@]}" -A src/main/assets "${assets[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk --extra-packages "$extra" \
  -J "$T/generated-sources/r" -F "$T/resources.ap_"
javac -nowarn -encoding UTF-8 --release 11 -d "$T/classes" $(find "$T/generated-sources/r" -name R.java)
