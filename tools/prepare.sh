#!/usr/bin/env bash
# Build step run by Maven (generate-sources): lays out the sources that compile (src/main/java less the
# files named in not-yet.txt), then compiles the manifest and the resources of the app and of every AAR
# with aapt into the resource APK that Robolectric loads, and generates R for each package that imports it.
set -euo pipefail
base=$(cd "$(dirname "$0")/.." && pwd)
target=$base/target
src=$target/src
rdir=$target/generated-sources/r
rm -rf "$src" "$rdir"
mkdir -p "$src" "$rdir" "$target/test-classes/com/android/tools"

# 1. Sources: everything but the not-yet list (first field of each line is a path under src/main/java);
#    NOT_YET=/dev/null builds every file, to list the compiler errors in all of them.
(cd "$base/src/main/java" && find . -name '*.java' -o -name '*.kt' | sed 's|^\./||' | sort) > "$target/all-sources.txt"
awk '!/^#/' "${NOT_YET:-$base/not-yet.txt}" | awk 'NF {print $1}' | sort > "$target/excluded.txt"
comm -23 "$target/all-sources.txt" "$target/excluded.txt" > "$target/included.txt"
tar -C "$base/src/main/java" -cf - -T "$target/included.txt" | tar -C "$src" -xf -

# 2. Resources: the app's res/ first, then each AAR's res/, linked against Android's framework-res.
framework=/usr/share/android-framework-res/framework-res.apk
resargs=(-S "$base/src/main/res")
packages=()
for aar in "$target"/aars/*/; do
  [ -f "$aar/AndroidManifest.xml" ] || continue
  if [ -d "$aar/res" ]; then resargs+=(-S "$aar/res"); fi
  pkg=$(grep -o 'package="[^"]*"' "$aar/AndroidManifest.xml" | head -1 | cut -d'"' -f2)
  [ -n "$pkg" ] && packages+=("$pkg")
done
while read -r p; do [ -n "$p" ] && packages+=("$p"); done < "$base/tools/r-packages.txt"
extra=$(printf '%s\n' "${packages[@]}" | sort -u | paste -sd: -)
assets=()
[ -d "$base/src/main/assets" ] && assets=(-A "$base/src/main/assets")
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M "$base/src/main/AndroidManifest.xml" -I "$framework" "${resargs[@]}" "${assets[@]}" \
  -J "$rdir" --extra-packages "$extra" -F "$target/resources.ap_"

# 3. Robolectric reads the resource APK through the build system's test config.
cat > "$target/test-classes/com/android/tools/test_config.properties" <<PROPS
android_resource_apk=$target/resources.ap_
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_custom_package=com.torlanix
PROPS
