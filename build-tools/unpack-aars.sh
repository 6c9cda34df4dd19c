#!/usr/bin/env bash
# Unzips every AAR that maven-dependency-plugin copied: classes (and bundled jars) go into this module's classes,
# resources stay per library for aapt, and each library's package is listed for R.
set -euo pipefail
target="$1"
classes="$target/classes"
mkdir -p "$classes" "$target/aar"
: > "$target/aar-packages.txt"
for aar in "$target"/aars/*.aar; do
    name=$(basename "$aar" .aar)
    dir="$target/aar/$name"
    rm -rf "$dir"
    mkdir -p "$dir"
    unzip -q -o "$aar" -d "$dir"
    for jar in "$dir/classes.jar" "$dir"/libs/*.jar; do
        [ -f "$jar" ] && unzip -q -o "$jar" -d "$classes"
    done
    sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1 >> "$target/aar-packages.txt"
    # aapt v1 refuses two forms that newer AARs use in values: a format on an android: attr, and <id name=".."/>.
    if [ -d "$dir/res" ]; then
        find "$dir/res" -path '*/values*' -name '*.xml' -print0 | xargs -0 -r sed -i -E \
            -e 's/<attr format="[^"]*" name="(android:[^"]*)"/<attr name="\1"/g' \
            -e 's/<attr name="(android:[^"]*)" format="[^"]*"/<attr name="\1"/g' \
            -e 's/<id name="([^"]*)"\s*\/>/<item type="id" name="\1"\/>/g'
    fi
done
