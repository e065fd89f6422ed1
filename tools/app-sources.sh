#!/usr/bin/env bash
# Lays out the sources that the build compiles: every file of src/main/java except those named in
# build-excluded.txt (the first commit's files still left out of the build, one path a line, relative
# to src/main/java; '#' starts a comment), as symbolic links under BUILDDIR/app-src.
# Usage: app-sources.sh BASEDIR BUILDDIR
set -euo pipefail
BASE=$(cd "$1" && pwd)
OUT=$2/app-src
rm -rf "$OUT"
mkdir -p "$OUT"
cd "$BASE/src/main/java"
find . -type f \( -name '*.kt' -o -name '*.java' \) | sed 's#^\./##' | sort \
  | grep -vxF -f <(sed 's/#.*//; s/[[:space:]]*$//; /^$/d' "$BASE/build-excluded.txt") \
  | while read -r f; do mkdir -p "$OUT/$(dirname "$f")"; ln -s "$PWD/$f" "$OUT/$f"; done
echo "app-sources.sh: $(find "$OUT" -type l | wc -l) files of src/main/java in the build"
