#!/usr/bin/env bash
# Unpacks the AAR dependencies (classes into target/classes, resources beside them) and runs
# Debian's aapt once to make R for the app and every library, and the resource package.
set -euo pipefail
target=$1 framework=$2
root=$(cd "$(dirname "$0")/.." && pwd)
mkdir -p "$target/aars" "$target/classes" "$target/generated-sources/r"
res_args=() packages=()
IFS=: read -ra aars < "$target/aars.txt" || true
for aar in "${aars[@]}"; do
    dir="$target/aars/$(basename "$aar" .aar)"
    if [ ! -d "$dir" ]; then
        mkdir -p "$dir" && unzip -qo "$aar" -d "$dir"
        for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
            [ -f "$jar" ] && unzip -qo "$jar" -d "$target/classes"
        done
        # aapt 1 does not read <id name="x"/> in values.
        if [ -d "$dir/res" ]; then
            { grep -rl "<id name=" "$dir/res" || true; } | xargs -r sed -i 's/<id name="\([^"]*\)"\s*\/>/<item type="id" name="\1"\/>/g'
        fi
    fi
    [ -d "$dir/res" ] && res_args+=(-S "$dir/res")
    if [ -s "$dir/R.txt" ]; then
        packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)")
    fi
done
extra=$(IFS=:; echo "${packages[*]}")
aapt package -f -m --auto-add-overlay -M "$root/src/main/AndroidManifest.xml" -S "$root/src/main/res" \
    "${res_args[@]}" -I "$framework" -J "$target/generated-sources/r" --extra-packages "$extra" \
    -F "$target/resources.ap_"
