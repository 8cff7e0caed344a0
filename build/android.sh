#!/usr/bin/env bash
# The Android part of the Maven build (generate-sources): what the Android Gradle plugin would do.
# 1. Mirrors src/main/java into target/app-src as links, less the files that build/excluded.txt lists.
# 2. Unpacks the AARs that maven-dependency-plugin copied to target/aars: classes into target/classes,
#    res/ into target/aar/<name>/res (two rewrites that Debian's aapt needs).
# 3. Runs aapt over the app's and the libraries' resources: R.java for every package (one table,
#    final ids) and target/resources.ap_, which Robolectric loads through test_config.properties.
set -euo pipefail
cd "$(dirname "$0")/.."
T=target
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk

# 1. Sources
rm -rf "$T/app-src"
mkdir -p "$T/app-src"
mapfile -t excluded < <(sed -e 's/#.*//' -e 's/[[:space:]]*$//' build/excluded.txt | grep -v '^$' || true)
(cd src/main/java && find . -type f \( -name '*.java' -o -name '*.kt' \) | sed 's|^\./||' | sort) |
while read -r f; do
  for pat in "${excluded[@]}"; do
    [[ "$f" == $pat ]] && continue 2
  done
  mkdir -p "$T/app-src/$(dirname "$f")"
  ln -s "$PWD/src/main/java/$f" "$T/app-src/$f"
done

# 2. Libraries
stamp="$T/aar/.stamp"
if [ "$(ls "$T/aars")" != "$(cat "$stamp" 2>/dev/null)" ]; then
  rm -rf "$T/aar"
  mkdir -p "$T/aar" "$T/classes"
  for aar in "$T"/aars/*.aar; do
    d="$T/aar/$(basename "$aar" .aar)"
    unzip -q -o "$aar" -d "$d"
    for jar in "$d"/classes.jar "$d"/libs/*.jar; do
      [ -f "$jar" ] && unzip -q -o "$jar" -d "$T/classes" -x 'META-INF/*' 2>/dev/null
      # Kotlin finds a library's top-level functions (bundleOf) through its module file.
      [ -f "$jar" ] && unzip -q -o "$jar" 'META-INF/*.kotlin_module' -d "$T/classes" 2>/dev/null || true
    done
    if [ -d "$d/res" ]; then
      # aapt takes no format on a redeclared android: attr, and no <id name="x"/> shorthand.
      find "$d/res" -name 'values*.xml' -print0 | xargs -0 -r sed -i -E \
        -e 's/(<attr name="android:[A-Za-z]+") format="[^"]*"/\1/g' \
        -e 's/<attr format="[^"]*" (name="android:[A-Za-z]+")/<attr \1/g' \
        -e 's/<id name="([^"]*)"[[:space:]]*\/>/<item type="id" name="\1"\/>/g'
    fi
  done
  # conductor-support 2.1.5 was built against the support library's PagerAdapter.
  python3 build/jetify.py "$T/classes/com/bluelinelabs/conductor/support"
  # android-maps-utils 0.5 caches through the support library's LruCache.
  python3 build/jetify.py "$T/classes/com/google/maps/android"
  ls "$T/aars" > "$stamp"
fi

# 3. Resources
res_args=(-S src/main/res)
packages=com.nordanex.thor
for d in "$T"/aar/*/; do
  [ -d "$d/res" ] || continue
  res_args+=(-S "$d/res")
  packages+=":$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -n 1)"
done
[ -d src/main/assets ] && res_args+=(-A src/main/assets)
rm -rf "$T/generated-sources/r"
mkdir -p "$T/generated-sources/r"
aapt package -f -m --auto-add-overlay -J "$T/generated-sources/r" -M src/main/AndroidManifest.xml \
  "${res_args[@]}" -I "$FRAMEWORK" --extra-packages "$packages" -F "$T/resources.ap_"
# The first commit holds this library's R with its own ids.
rm -f "$T/generated-sources/r/com/google/android/gms/maps/R.java"

mkdir -p "$T/test-classes/com/android/tools"
cat > "$T/test-classes/com/android/tools/test_config.properties" <<EOF
android_resource_apk=$PWD/$T/resources.ap_
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_custom_package=ro.renovatio.echarge
EOF
