#!/usr/bin/env bash
# Usage: aapt.sh MANIFEST APP_RES AAR_DIR R_OUT_DIR APK_OUT FRAMEWORK_RES
# Links app res + every unpacked AAR's res/ with Debian's aapt (v1), writes R.java for the
# app package and for every AAR package (--extra-packages), and the resource APK (.ap_).
set -euo pipefail
manifest=$1; appres=$2; aardir=$3; rout=$4; apk=$5; fw=$6
# Dependents before their dependencies: the first -S wins on duplicate resource names.
order="material appcompat appcompat-resources"
dirs=()
for name in $order; do
  for d in "$aardir"/"$name"-[0-9]*; do [ -d "$d/res" ] && dirs+=("$d"); done
done
for d in "$aardir"/*; do
  [ -d "$d/res" ] || continue
  case " ${dirs[*]-} " in *" $d "*) continue;; esac
  dirs+=("$d")
done
sargs=(-S "$appres")
pkgs=()
for d in "${dirs[@]}"; do
  [ -n "$(ls -A "$d/res" 2>/dev/null)" ] && sargs+=(-S "$d/res")
done
for d in "$aardir"/*; do
  [ -f "$d/AndroidManifest.xml" ] || continue
  [ -f "$d/R.txt" ] && [ ! -s "$d/R.txt" ] && continue   # library without resources: no R needed
  p=$(grep -o 'package="[^"]*"' "$d/AndroidManifest.xml" | head -1 | cut -d'"' -f2)
  [ -n "$p" ] && pkgs+=("$p")
done
# androidx.databinding.library: R.id.dataBinding / textWatcher for the data-binding stand-ins (stubs/android)
extra=$(printf '%s\n' "${pkgs[@]}" app androidx.databinding.library | sort -u | paste -sd: -)
mkdir -p "$rout" "$(dirname "$apk")"
set -x
aapt package -f -m --auto-add-overlay \
  -M "$manifest" -I "$fw" "${sargs[@]}" \
  -J "$rout" --extra-packages "$extra" -F "$apk"
