#!/usr/bin/env bash
# Unpacks each AAR (its classes go to the class output), then generates R for the app and its
# libraries and the resource package that Robolectric loads.
# Usage: aapt.sh <aar dir> <R source dir> <output .ap_> <classes dir> <test classes dir>
set -e
aars=$1; gen=$2; out=$3; classes=$4; testclasses=$5
cd "$(dirname "$0")/.."
args=()
mkdir -p "$classes" "$gen"
for aar in "$aars"/*.aar; do
  dir=${aar%.aar}
  if [ ! -d "$dir" ]; then
    mkdir -p "$dir" && unzip -q -o "$aar" -d "$dir"
    [ -f "$dir/classes.jar" ] && unzip -q -o "$dir/classes.jar" -x 'META-INF/*' -d "$classes" || [ $? = 11 ]
  fi
  [ -d "$dir/res" ] && args+=(-S "$dir/res")
done
# Test-only AARs (androidx.test, which Robolectric needs): classes only.
for aar in "$aars"/test/*.aar; do
  [ -f "$aar" ] || continue
  dir=${aar%.aar}
  if [ ! -d "$dir" ]; then
    mkdir -p "$dir" "$testclasses" && unzip -q -o "$aar" -d "$dir"
    unzip -q -o "$dir/classes.jar" -x 'META-INF/*' -d "$testclasses" || [ $? = 11 ]
  fi
done
aapt package -f -m --auto-add-overlay -J "$gen" -S src/main/res "${args[@]}" \
  $([ -d src/main/assets ] && echo -A src/main/assets) -M src/main/AndroidManifest.xml -I /usr/share/android-framework-res/framework-res.apk \
  --extra-packages android.support.design:android.support.v7.appcompat:android.support.v7.cardview:android.support.v7.recyclerview:android.support.transition:android.support.coordinatorlayout:android.support.mediacompat:android.support.compat:android.support.constraint:com.android.databinding.library:com.android.databinding.library.baseAdapters \
  -F "$out"
