#!/usr/bin/env bash
# Unpacks the AAR dependencies (copied to target/aar by the build) and links all Android resources.
set -euo pipefail
cd "$(dirname "$0")"
t=${1:-target}; a=$t/aar; out=$t/aapt
rm -rf "$out" $t/generated-sources/aapt $t/src  # src: staged anew each build
mkdir -p "$out/flat" $t/classes $t/generated-sources/aapt $t/test-classes/com/android/tools
pkgs=()
for f in $a/*.aar; do
  n=$(basename "$f" .aar); d=$a/$n
  rm -rf "$d"; mkdir -p "$d"; unzip -qo "$f" -d "$d"
  [ -f "$d/classes.jar" ] && unzip -qo "$d/classes.jar" -x 'META-INF/MANIFEST.MF' -d $t/classes
  if [ -d "$d/res" ]; then
    aapt2 compile --dir "$d/res" -o "$out/flat/$n.zip"
    pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
  fi
done
aapt2 compile --dir src/main/res -o "$out/app.zip"
# The app's R.java holds the ids the code was built with: pin every resource to its id there.
python3 - src/main/java/com/zenrenix/mlcass/R.java <<'PY' > "$out/stable-ids.txt"
import re, sys
t = None
for m in re.finditer(r'static final class (\w+)|public static int (\w+) = (\w+);', open(sys.argv[1]).read()):
    if m.group(1): t = m.group(1)
    else: print(f"com.zenrenix.mlcass:{t}/{m.group(2)} = 0x{int(m.group(3), 0):08x}")
PY
libs=(); for z in "$out"/flat/*.zip; do libs+=(-R "$z"); done
extra=$(IFS=:; echo "${pkgs[*]:1}")
aapt2 link -o $t/resources.ap_ -I /usr/share/android-framework-res/framework-res.apk \
  --manifest src/main/AndroidManifest.xml --auto-add-overlay "${libs[@]}" -R "$out/app.zip" \
  --stable-ids "$out/stable-ids.txt" --java $t/generated-sources/aapt --custom-package "${pkgs[0]}" --extra-packages "$extra" --non-final-ids
cat > $t/test-classes/com/android/tools/test_config.properties <<EOP
android_resource_apk=$(realpath $t)/resources.ap_
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_custom_package=com.zenrenix.mlcass
EOP
