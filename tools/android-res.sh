#!/bin/bash
# Runs in generate-sources (from maven-antrun-plugin). Needs: unzip, aapt (Debian package aapt).
#   $1 basedir  $2 build dir (target)  $3 framework resources for aapt -I  $4 where R.java goes
# Expects the AARs copied by maven-dependency-plugin:copy-dependencies to $2/aar-files/.
set -euo pipefail
BASE=$1; T=$2; FW=$3; GEN=$4
AAR=$T/aar; CLASSES=$T/classes
MANIFEST=$BASE/src/main/AndroidManifest.xml
mkdir -p "$AAR" "$GEN" "$CLASSES" "$T/test-classes/com/android/tools"

# 0. unpack each AAR to target/aar/<file name>/ and rewrite the few aapt2-only constructs
#    that aapt v1 rejects into their aapt v1 equivalents (no resource is dropped):
#    <id name="x"/>  ->  <item type="id" name="x"/>
#    <attr format=".." name="android:x"/> in a declare-styleable -> <attr name="android:x"/>
#    <macro name="m">v</macro> + @macro/m  ->  v inlined where used (aapt2 expands macros at build time too)
#    <dimen name="d">30%</dimen> -> <item name="d" type="dimen" format="fraction">30%</item>
#    attribute value "@id/x" -> "@+id/x" (aapt v1 rejects a forward reference to an id declared later in the file)
fix_res() {
  find "$1" -name '*.xml' -print0 | xargs -0 -r perl -0777 -i -e '
    my %m; my %c;
    for my $f (@ARGV) { open my $h, "<", $f or die; local $/; $c{$f} = <$h>;
      while ($c{$f} =~ /<macro\s+name="([^"]+)"\s*>(.*?)<\/macro>/gs) { $m{$1} = $2 } }
    for my $f (@ARGV) { my $t = $c{$f}; my $o = $t;
      $t =~ s/="\@id\//="\@+id\//g;
      $t =~ s/<id\s+name="([^"]+)"\s*\/>/<item type="id" name="$1"\/>/g;
      $t =~ s/<dimen\s+name="([^"]+)"\s*>\s*([-\d.]+%p?)\s*<\/dimen>/<item name="$1" type="dimen" format="fraction">$2<\/item>/g;
      $t =~ s/<attr\s+format="[^"]*"\s+name="(android:[^"]+)"/<attr name="$1"/g;
      $t =~ s/<attr\s+name="(android:[^"]+)"\s+format="[^"]*"/<attr name="$1"/g;
      $t =~ s/^[ \t]*<macro\s[^>]*>.*?<\/macro>[ \t]*\n?//gms;
      for (1..5) { $t =~ s/\@macro\/([\w.]+)/exists $m{$1} ? $m{$1} : die "unknown macro $1 in $f"/ge }
      if ($t ne $o) { open my $h, ">", $f or die; print $h $t } }' "$@"
}
for f in "$T"/aar-files/*.aar; do
  d=$AAR/$(basename "$f" .aar)
  if [ ! -d "$d" ]; then
    unzip -qo "$f" -d "$d"
    [ -d "$d/res" ] && fix_res "$d/res"
  fi
done

# 1. AAR classes (classes.jar and libs/*.jar) -> target/classes, so both compilers and surefire see them.
S=(-S "$BASE/src/main/res")
declare -A RTXT   # library package -> its R.txt file(s)
for d in "$AAR"/*/; do
  for j in "$d"classes.jar "$d"libs/*.jar; do
    [ -f "$j" ] && unzip -qo "$j" -d "$CLASSES"
  done
  if [ -d "$d"res ] && [ -n "$(ls -A "$d"res)" ]; then S+=(-S "${d}res"); fi
  if [ -s "$d"R.txt ]; then
    p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d"AndroidManifest.xml | head -1)
    [ -n "$p" ] || { echo "android-res: no package attribute in ${d}AndroidManifest.xml" >&2; exit 1; }
    RTXT[$p]+=" ${d}R.txt"
  fi
done
rm -rf "$CLASSES/module-info.class" "$CLASSES/META-INF/versions" "$CLASSES/META-INF/MANIFEST.MF"

# 2. Resources: app res first (wins), then every AAR's res as an overlay -> the app's R.java (final ids),
#    target/app.ap_ (resources.arsc + compiled xml) and the final symbol table target/R.txt.
APP_PKG=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$MANIFEST" | head -1)
ASSETS=(); [ -d "$BASE/src/main/assets" ] && ASSETS=(-A "$BASE/src/main/assets")
# packages of the project that use their own R (the same table as the app's)
EXTRA=com.garmin.android.gncs:com.garmin.android.lib.userinterface:com.garmin.android.music:com.garmin.android.lib.video
aapt package -f -m --auto-add-overlay --extra-packages "$EXTRA" \
  -M "$MANIFEST" -I "$FW" "${S[@]}" "${ASSETS[@]}" \
  -J "$GEN" -F "$T/app.ap_" --output-text-symbols "$T"

# 3. One R class per library package with only that library's symbols (its R.txt), values from target/R.txt.
#    (aapt --extra-packages also works but writes the whole table into every package: +16 s of javac here.)
for p in "${!RTXT[@]}"; do
  [ "$p" = "$APP_PKG" ] && continue
  mkdir -p "$GEN/${p//.//}"
  awk -v pkg="$p" -f "$BASE/tools/lib-r.awk" "$T/R.txt" ${RTXT[$p]} > "$GEN/${p//.//}/R.java"
done

# 4. Tell Robolectric (binary resources mode) where the app's resources are.
cat > "$T/test-classes/com/android/tools/test_config.properties" <<EOF
android_merged_manifest=$MANIFEST
android_resource_apk=$T/app.ap_
android_custom_package=$APP_PKG
EOF
echo "android-res: $(( ${#S[@]} / 2 )) res dirs, ${#RTXT[@]} library R classes"
