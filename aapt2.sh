#!/bin/bash
# Called by Maven (pom.xml, generate-sources): does the Android build steps Maven has no plugin for.
# - puts the classes of every .aar (copied to target/aar) into target/classes;
# - compiles their res and src/main/res with Debian's aapt2 into target/resources.apk,
#   every id of the committed R classes pinned through --stable-ids, the test packs' zips as assets;
# - writes the R classes of the library packages to target/generated-sources/r;
# - tells Robolectric where the manifest and the resources apk are;
# - makes what the Play Store would deliver for runs and tests: target/splits/<pack>.apk, the module
#   file of each pack in src/test/assets, signed as the store signs splits (certificate split.cer).
set -eu
AAPT2=/usr/lib/android-sdk/build-tools/debian/aapt2
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
PACKAGE=com.dratera.newbornmermaid
T=target
rm -rf $T/aar-x $T/flat $T/generated-sources/r $T/splits
mkdir -p $T/aar-x $T/flat $T/generated-sources/r $T/splits $T/classes $T/test-classes/com/android/tools

packages=()
for aar in $T/aar/*.aar; do
    name=$(basename "$aar" .aar)
    dir=$T/aar-x/$name
    unzip -qo "$aar" -d "$dir"
    for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
        # unzip's status 1 is a warning (an empty jar)
        [ ! -f "$jar" ] || unzip -qqo "$jar" -d $T/classes || [ $? = 1 ]
    done
    if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
        # android:lStar (API 31) is unknown to the API 29 framework-res
        grep -rl 'android:lStar' "$dir/res" | xargs -r sed -i '/android:lStar/d'
        $AAPT2 compile --dir "$dir/res" -o $T/flat/$name.zip
        package=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)
        [ "$package" != androidx.lifecycle.runtime ] && packages+=("$package")
    fi
done

# Stable ids from the committed R classes (their values are fixed)
awk -v pkg=$PACKAGE '
    /static final class/ { type = $5 }
    /public static int/ { name = $4; value = $6; sub(/;/, "", value)
        if (type == "style") gsub(/_/, ".", name)
        printf "%s:%s/%s = 0x%08x\n", pkg, type, name, value }' \
    src/main/java/com/dratera/newbornmermaid/R.java src/main/java/androidx/lifecycle/runtime/R.java > $T/stable-ids.txt

$AAPT2 compile --dir src/main/res -o $T/flat/app.zip
$AAPT2 link -o $T/resources.apk -I $FRAMEWORK --manifest src/main/AndroidManifest.xml \
    --stable-ids $T/stable-ids.txt --auto-add-overlay -A src/test/assets \
    --java $T/generated-sources/r --non-final-ids \
    --extra-packages "$(IFS=:; echo "${packages[*]}")" \
    $T/flat/*.zip
# The committed R classes are the app's own
rm -f $T/generated-sources/r/com/dratera/newbornmermaid/R.java

cat > $T/test-classes/com/android/tools/test_config.properties <<EOF
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_merged_assets=$PWD/src/test/assets
android_resource_apk=$PWD/$T/resources.apk
android_custom_package=$PACKAGE
EOF

# Play Core checks a split's signature against the app's, and its versionCode against the app's (1)
[ -f $T/split.jks ] || keytool -genkeypair -keystore $T/split.jks -storepass android -alias split \
    -keyalg RSA -keysize 2048 -validity 10000 -dname CN=split >/dev/null 2>&1
keytool -exportcert -keystore $T/split.jks -storepass android -alias split -file $T/splits/split.cer >/dev/null 2>&1
for zip in src/test/assets/*.zip; do
    name=$(basename "$zip" .zip)
    cat > $T/splits/$name.xml <<EOF
<manifest xmlns:android="http://schemas.android.com/apk/res/android" package="$PACKAGE" split="$name">
    <uses-sdk android:minSdkVersion="21" />
    <application android:hasCode="false" />
</manifest>
EOF
    $AAPT2 link --manifest $T/splits/$name.xml --version-code 1 -I $FRAMEWORK -o $T/splits/$name.apk
    apksigner sign --ks $T/split.jks --ks-pass pass:android --v4-signing-enabled false $T/splits/$name.apk
done
