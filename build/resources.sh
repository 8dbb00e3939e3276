#!/usr/bin/env bash
# Build step run by Maven (generate-sources): unpacks each AAR that Maven copied to target/aar,
# puts its classes on the class path (target/classes), links the app's res with the AARs' res
# by Debian's aapt2 against the Android 10 framework, writes R.java for the app's packages and
# the libraries whose classes read R, the packed resources Robolectric reads (binary mode), and
# the libjni stand-in.
set -euo pipefail
cd "$(dirname "$0")/.."
T=target
FW=/usr/share/android-framework-res/framework-res.apk
mkdir -p "$T/aar-x" "$T/classes" "$T/res-flat" "$T/generated-sources/r" "$T/test-classes/com/android/tools" "$T/jni"

# Packages whose R.java is in the tree keep it, with its numbers (build/stable-ids.txt pins them).
OWN_R="androidx.cardview androidx.recyclerview androidx.lifecycle.runtime"
extra="com.chat.common:cn.droidlover.xdroidmvp:com.garrolin.game"
libs=()
for aar in "$T"/aar/*.aar; do
  n=$(basename "$aar" .aar)
  d="$T/aar-x/$n"
  if [ ! -f "$d/.done" ] || [ "$aar" -nt "$d/.done" ]; then
    rm -rf "$d"; mkdir -p "$d"; unzip -q -o "$aar" -d "$d"
    [ -f "$d/classes.jar" ] && unzip -q -o "$d/classes.jar" -d "$T/classes" -x 'META-INF/*' 2>/dev/null || true
    if [ -d "$d/res" ]; then
      # Resources for framework versions the Android 10 table lacks are left out.
      find "$d/res" -maxdepth 1 -type d -regex '.*-v3[0-9].*' -exec rm -rf {} +
      { grep -rl 'android:lStar' "$d/res" 2>/dev/null || true; } | xargs -r sed -i 's/ *android:lStar="[^"]*"//; /<attr[^>]*name="android:lStar"[^>]*\/>/d; /<item name="android:lStar">/d'
    fi
    touch "$d/.done"
  fi
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
    [ -f "$T/res-flat/$n.zip" ] && [ "$T/res-flat/$n.zip" -nt "$d/.done" ] || aapt2 compile --dir "$d/res" -o "$T/res-flat/$n.zip"
    libs+=("$T/res-flat/$n.zip")
    pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -n 1)
    case " $OWN_R " in *" $pkg "*) ;; *) [ -n "$pkg" ] && extra="$extra:$pkg" ;; esac
  fi
done

rm -f "$T/res-flat/app.zip"
aapt2 compile --dir src/main/res -o "$T/res-flat/app.zip"
rm -rf "$T/generated-sources/r"; mkdir -p "$T/generated-sources/r"
aapt2 link -I "$FW" --manifest src/main/AndroidManifest.xml --auto-add-overlay \
  --stable-ids build/stable-ids.txt --extra-packages "$extra" \
  --java "$T/generated-sources/r" -o "$T/resources.ap_" "${libs[@]}" -R "$T/res-flat/app.zip"
rm -rf "$T/generated-sources/r/androidx/cardview" "$T/generated-sources/r/androidx/recyclerview" \
  "$T/generated-sources/r/androidx/lifecycle/runtime" "$T/generated-sources/r/jni"

cat > "$T/test-classes/com/android/tools/test_config.properties" <<PROPS
android_resource_apk=$PWD/$T/resources.ap_
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_merged_assets=$PWD/src/main/assets
android_custom_package=com.chat.voice
PROPS

# The server stand-in's certificate (stubs/server), made once: its key store is also the trust store that the
# tests and the start name (-Djavax.net.ssl.trustStore), so the app trusts the stand-in's hosts.
if [ ! -f "$T/server.jks" ]; then
  keytool -genkeypair -alias server -keyalg RSA -keysize 2048 -validity 3650 -dname "CN=www.default-app.example" \
    -ext "SAN=dns:www.default-app.example,dns:room.default-app.example,dns:localhost,ip:127.0.0.1" \
    -keystore "$T/server.jks" -storetype JKS -storepass changeit -keypass changeit -noprompt
fi

# libjni stand-in (stubs/jni): the native keys, each an empty string.
if [ -f stubs/jni/jni.c ]; then
  jh=$(dirname "$(dirname "$(readlink -f "$(command -v javac)")")")
  gcc -shared -fPIC -I"$jh/include" -I"$jh/include/linux" stubs/jni/jni.c -o "$T/jni/libjni.so"
fi

# One JVM hosts file per test fork: fork N reaches its own server stand-in on 127.0.0.N.
for n in 1 2 3 4; do sed "s/^127\.0\.0\.1 /127.0.0.$n /" build/hosts > "$T/hosts-$n"; done
