#!/bin/bash
# Unzips each AAR copied to target/aar, joins their classes.jar into target/aars.jar, and links
# the app's resources with theirs: R.java for the app and every AAR package into target/gen, the
# compiled resources into target/app.apk, and Robolectric's test_config.properties beside them.
set -e
cd "$(dirname "$0")"
root="$(cd .. && pwd)"
out="$root/deps/target"
rm -rf "$out/unzipped" "$out/classes" "$out/gen" "$out/test-config"
mkdir -p "$out/unzipped" "$out/classes" "$out/gen" "$out/test-config/com/android/tools"
res_args=()
packages=()
for aar in "$out"/aar/*.aar; do
  name="$(basename "$aar" .aar)"
  dir="$out/unzipped/$name"
  unzip -q -o "$aar" -d "$dir"
  if [ -f "$dir/classes.jar" ]; then
    (cd "$out/classes" && unzip -q -o "$dir/classes.jar" -x 'META-INF/MANIFEST.MF' 2>/dev/null || true)
  fi
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
    # This aapt predates the <id> tag of newer AARs: written as the <item type="id"> it reads.
    find "$dir/res" -name '*.xml' -path '*values*' -exec sed -i 's|<id name=|<item type="id" name=|g' {} +
    res_args+=(-S "$dir/res")
    packages+=("$(grep -o 'package="[^"]*"' "$dir/AndroidManifest.xml" | head -1 | cut -d'"' -f2)")
  fi
done
# SmartRefreshLayout's classes name the support library: renamed to AndroidX, as Jetifier would.
java -cp "$out/tools/asm.jar:$out/tools/asm-commons.jar" "$root/deps/Jetify.java" "$out/classes/com/scwang"
(cd "$out/classes" && jar cf "$out/aars.jar" .)
extra="$(IFS=:; echo "${packages[*]}")"
assets=()
[ -d "$root/src/main/assets" ] && assets=(-A "$root/src/main/assets")
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M "$root/src/main/AndroidManifest.xml" -S "$root/src/main/res" "${res_args[@]}" "${assets[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk \
  -J "$out/gen" -F "$out/app.apk" --extra-packages "$extra"
cat > "$out/test-config/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$root/src/main/AndroidManifest.xml
android_resource_apk=$out/app.apk
android_merged_assets=$root/src/main/assets
android_custom_package=com.evlalio.newenergy
PROPS
