#!/usr/bin/env bash
# Build step run by Maven (generate-sources): unpacks the AARs that maven-dependency-plugin copied
# to target/aar/<scope>, puts their classes on the class path, packages the app's resources and
# assets with the AARs' resources through Debian's aapt into target/resources.ap_, and compiles the
# libraries' R classes. The app keeps its own hand-written R.java.
set -euo pipefail
T=target
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
rm -rf "$T/aar-res" "$T/gen-r"
mkdir -p "$T/classes" "$T/test-classes" "$T/aar-res" "$T/gen-r"
res_args=() packages=()
for aar in "$T"/aar/*/*.aar; do
    scope=$(basename "$(dirname "$aar")")
    out="$T/classes"; [ "$scope" = test ] && out="$T/test-classes"
    work=$(mktemp -d)
    unzip -q -o "$aar" -d "$work"
    # META-INF stays: Kotlin needs the .kotlin_module files to see top-level functions.
    for jar in "$work"/classes.jar "$work"/libs/*.jar; do
        [ -f "$jar" ] && unzip -q -o "$jar" -d "$out" -x 'META-INF/MANIFEST.MF'
    done
    if [ "$scope" != test ]; then
        pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$work/AndroidManifest.xml" | head -1)
        [ -n "$pkg" ] && packages+=("$pkg")
        if [ -d "$work/res" ]; then
            name=$(basename "$aar" .aar)
            mv "$work/res" "$T/aar-res/$name"
            # aapt v1 knows neither <id name=".."/> nor the API 31 attribute android:lStar.
            find "$T/aar-res/$name" -name '*.xml' -path '*values*' -exec sed -i \
                -e 's#<id name="\([^"]*\)"\s*/>#<item name="\1" type="id"/>#g' \
                -e '/<attr name="android:lStar"\/>/d' {} +
            res_args+=(-S "$T/aar-res/$name")
        fi
    fi
    rm -rf "$work"
done
extra=$(IFS=:; echo "${packages[*]}")
aapt package -f -m --auto-add-overlay --non-constant-id \
    -M src/main/AndroidManifest.xml -S src/main/res "${res_args[@]}" -A src/main/assets \
    -I "$FRAMEWORK" -F "$T/resources.ap_" -J "$T/gen-r" --extra-packages "$extra"
rm "$T/gen-r/app/ixderix/quiz/R.java"
javac -nowarn -d "$T/classes" $(find "$T/gen-r" -name R.java)
