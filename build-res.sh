#!/usr/bin/env bash
# Run by Maven (generate-sources): unpacks the AARs that target/aars.txt lists, puts their classes on the class path (target/classes),
# makes R for the app and every library with resources, and the resource apk Robolectric loads,
# with Debian's aapt.
set -euo pipefail
cd "$(dirname "$0")"
target=target
framework=/usr/share/android-framework-res/framework-res.apk
mkdir -p "$target/aars" "$target/classes" "$target/generated-sources/r" "$target/test-classes/com/android/tools" "$target/tmp"

res_args=(-S src/main/res)
packages=()
for file in $(tr ':' ' ' < "$target/aars.txt"); do
    aar="$target/aars/$(basename "$file" .aar)/"
    [ -d "$aar" ] || unzip -qo "$file" -d "$aar"
    [ -f "$aar/classes.jar" ] && unzip -qo "$aar/classes.jar" -d "$target/classes"
    for jar in "$aar"libs/*.jar; do
        [ -f "$jar" ] && unzip -qo "$jar" -d "$target/classes"
    done
    [ -d "$aar/res" ] || continue
    # What Debian's aapt rejects in the libraries' resources.
    find "$aar/res" -path '*/values*/*.xml' -exec sed -i -E \
        -e 's#<id name="([^"]*)"\s*/>#<item type="id" name="\1"/>#g' \
        -e 's#(<attr name="android:[^"]*")\s+format="[^"]*"#\1#g' \
        -e 's#<attr\s+format="[^"]*"\s+(name="android:[^"]*")#<attr \1#g' {} +
    find "$aar/res" -path '*/layout*/*.xml' -exec sed -i 's#"@id/#"@+id/#g' {} +
    res_args+=(-S "$aar/res")
    if [ -s "$aar/R.txt" ]; then
        packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$aar/AndroidManifest.xml" | head -n 1)")
    fi
done

extra=$(IFS=:; echo "${packages[*]}")
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml "${res_args[@]}" -I "$framework" \
    --extra-packages "$extra" -J "$target/generated-sources/r" -F "$target/resources.ap_"

cat > "$target/test-classes/com/android/tools/test_config.properties" <<EOF
android_resource_apk=$PWD/$target/resources.ap_
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_custom_package=com.drarerix.cloves.instasaver
EOF

# The stand-in Instagram server's own certificate (stubs/.../InstagramServer), the trust store and hosts file
# that point the JVM's www.instagram.com at it (surefire's argLine).
if [ ! -f "$target/truststore.p12" ]; then
    keytool -genkeypair -keystore "$target/instagram.p12" -storetype PKCS12 -storepass changeit -alias instagram \
        -keyalg RSA -validity 3650 -dname CN=www.instagram.com -ext SAN=dns:www.instagram.com
    keytool -exportcert -keystore "$target/instagram.p12" -storepass changeit -alias instagram -rfc \
        | keytool -importcert -noprompt -keystore "$target/truststore.p12" -storetype PKCS12 -storepass changeit -alias instagram
fi
echo "127.0.0.1 www.instagram.com localhost" > "$target/hosts"
