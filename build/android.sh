#!/usr/bin/env bash
# Android side of the Maven build (called by pom.xml in generate-sources):
# puts each AAR's classes on the class path (target/classes; androidx.test's on target/test-classes),
# links every AAR's res/ and src/main/res with aapt2 into target/resources.ap_, writes the R classes
# and the test_config.properties that tells Robolectric where the linked resources are.
set -euo pipefail
T=target
FRAMEWORK=${FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
APP_PKG=com.qinqin.manhua.ml
EXTRA_PKGS=com.dalrelor.common:com.dalrelor.network
mkdir -p $T/aar $T/classes $T/test-classes $T/res $T/generated-sources/r

# 1. The AARs: unpacked once, again only when the set of AARs changes.
stamp=$(ls $T/aars | md5sum | cut -d' ' -f1)
if [ "$(cat $T/aar/.stamp 2>/dev/null)" != "$stamp" ]; then
  rm -rf $T/aar/* $T/res/lib-*.zip
  for aar in $T/aars/*.aar; do
    name=$(basename "$aar" .aar)
    dir=$T/aar/$name
    unzip -q -o "$aar" -d "$dir"
    dest=$T/classes
    case $name in monitor-*|espresso-*) dest=$T/test-classes ;; esac
    if [ -f "$dir/classes.jar" ]; then
      case $name in
        arouter-api-*) java -cp "$JETIFIER_CP" build/Jetify.java "$dir/classes.jar" "$dir/classes-jetified.jar"
                       mv "$dir/classes-jetified.jar" "$dir/classes.jar" ;;
      esac
      unzip -q -o "$dir/classes.jar" -d $dest -x 'META-INF/*'
    fi
    for jar in "$dir"/libs/*.jar; do
      [ -f "$jar" ] && unzip -q -o "$jar" -d $dest -x 'META-INF/*'
    done
    if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
      aapt2 compile --dir "$dir/res" -o $T/res/lib-$name.zip
    fi
  done
  echo "$stamp" > $T/aar/.stamp
fi

# 2. The app's resources, linked over the libraries'.
rm -f $T/res/app.zip
aapt2 compile --dir src/main/res -o $T/res/app.zip
libs=()
for z in $T/res/lib-*.zip; do libs+=(-R "$z"); done
rm -rf $T/generated-sources/r/*
aapt2 link -o $T/resources.ap_ -I "$FRAMEWORK" --manifest src/main/AndroidManifest.xml \
  "${libs[@]}" -R $T/res/app.zip --auto-add-overlay --no-version-vectors \
  --java $T/generated-sources/r --custom-package $APP_PKG --extra-packages $EXTRA_PKGS \
  --output-text-symbols $T/R.txt

# 3. Each library package gets an R with its own symbols and the app's final ids.
for dir in $T/aar/*/; do
  [ -f "$dir/R.txt" ] && [ -s "$dir/R.txt" ] || continue
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)
  [ -n "$pkg" ] && [ ! -f "$T/generated-sources/r/${pkg//.//}/R.java" ] || continue
  mkdir -p "$T/generated-sources/r/${pkg//.//}"
  awk -v pkg="$pkg" '
    FNR == NR { key = $2 " " $3; $1 = $2 = $3 = ""; val[key] = substr($0, 4); next }
    { key = $2 " " $3; if (!(key in val)) next; byType[$2] = byType[$2] sprintf("    public static final %s %s = %s;\n", $1, $3, val[key]) }
    END {
      print "package " pkg ";\npublic final class R {"
      for (t in byType) printf "  public static final class %s {\n%s  }\n", t, byType[t]
      print "}"
    }' $T/R.txt "$dir/R.txt" | sed 's/static final int\[\] \(.*\) = \(.*\);/static final int[] \1 = \2;/' \
    > "$T/generated-sources/r/${pkg//.//}/R.java"
done

# 4. Robolectric finds the linked resources through this file on the test class path.
mkdir -p $T/test-classes/com/android/tools
cat > $T/test-classes/com/android/tools/test_config.properties <<PROPS
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$PWD/$T/resources.ap_
android_custom_package=$APP_PKG
PROPS
