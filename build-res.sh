#!/usr/bin/env bash
# Unpacks the AARs' classes onto the class path and compiles the resources with Debian's aapt (API-29 framework),
# making com.alroren.platform.R, the libraries' R classes, target/resources.ap_ and Robolectric's test_config.properties.
set -euo pipefail
base=$(cd "$1" && pwd); t=$base/target
mkdir -p "$t/aar" "$t/aar-classes" "$t/classes" "$t/generated-sources/r" "$t/empty-assets" "$t/generated-test-resources/com/android/tools"
res_args=(); pkgs=()
for f in "$t"/aar-files/*.aar; do
  n=$(basename "$f" .aar); d=$t/aar/$n
  if [ ! -d "$d" ]; then
    unzip -qo "$f" -d "$d"
    for j in "$d"/classes.jar "$d"/libs/*.jar; do [ -f "$j" ] && unzip -qo "$j" -x 'META-INF/*' -d "$t/aar-classes"; done
    if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
      # aapt 1 can't read three constructs of newer res folders: rewrite them in the unpacked copy.
      find "$d/res" -name '*.xml' -path '*values*' -exec sed -i -E 's|<id name=|<item type="id" name=|g; s|(<attr) format="[^"]*" (name="android:)|\1 \2|g; s|(<attr name="android:[^"]*") format="[^"]*"|\1|g' {} +
      find "$d/res" -name '*.xml' -path '*layout*' -exec sed -i 's|"@id/|"@+id/|g' {} +
    fi
  fi
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
    res_args+=(-S "$d/res")
    p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
    [ "$p" = androidx.cardview ] || pkgs+=("$p")
  fi
done
cp -r "$t/aar-classes/." "$t/classes/"
aapt package -f -m --auto-add-overlay --no-version-vectors -M "$base/src/main/AndroidManifest.xml" -S "$base/src/main/res" "${res_args[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk -J "$t/generated-sources/r" \
  --extra-packages "$(IFS=:; echo "${pkgs[*]}")" -F "$t/resources.ap_" > "$t/aapt.log" 2>&1 && rc=0 || rc=$?
grep -v -e 'nothing matches overlay file' -e '^$' "$t/aapt.log" || true
[ "$rc" = 0 ] || { echo "aapt failed ($rc)" >&2; exit 1; }
cat > "$t/generated-test-resources/com/android/tools/test_config.properties" <<P
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_resource_apk=$t/resources.ap_
android_merged_assets=$t/empty-assets
android_custom_package=com.alroren.platform
P
