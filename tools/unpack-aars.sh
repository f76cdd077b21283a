#!/usr/bin/env bash
# Unpacks each AAR that `mvn -Paars` copied into target/aar-files into target/aars/<group>-<artifact>/
# (classes.jar for the class paths, res/ and AndroidManifest.xml for the resource step).
set -euo pipefail
target=$(cd "$(dirname "$0")/.." && pwd)/target
for f in "$target"/aar-files/*.aar; do
  d=$target/aars/$(basename "$f" .aar)
  if [ ! -f "$d/.done" ] || [ "$f" -nt "$d/.done" ]; then
    rm -rf "$d"; mkdir -p "$d"
    (cd "$d" && unzip -q -o "$f")
    [ -f "$d/classes.jar" ] || (cd "$d" && mkdir -p empty && jar cf classes.jar -C empty .)
    python3 "$(dirname "$0")/fix-aar-res.py" "$d"
    touch "$d/.done"
  fi
done
