#!/usr/bin/env bash
# Usage: unpack-aars.sh SRC_DIR DEST_DIR
# Maven's dependency:unpack cannot open .aar ("No such archiver: 'aar'"), so copy-dependencies
# puts the .aar files in SRC_DIR and this expands each into DEST_DIR/<file name without .aar>/.
set -euo pipefail
src=$1; dest=$2
mkdir -p "$dest"
shopt -s nullglob
for f in "$src"/*.aar; do
  d="$dest/$(basename "$f" .aar)"
  # skip if already unpacked from this same file
  [ -f "$d/.stamp" ] && [ "$d/.stamp" -nt "$f" ] && continue
  rm -rf "$d"; mkdir -p "$d"
  unzip -q -o "$f" -d "$d"
  touch "$d/.stamp"
done
