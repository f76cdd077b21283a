#!/usr/bin/env bash
# Writes src/main/res/raw/info, the app's config (read by app.settings.EncryptedConfigLoader), from
# stubs/data/app-config.json: the shop and its servers, which all point at the stub server on this
# machine. The file is AES-CBC encrypted with the loader's key (also its IV), then Base64.
set -euo pipefail
base=$(cd "$(dirname "$0")/../.." && pwd)
key=$(printf '%-16s' 'YOUR_AES_KEY' | od -An -tx1 | tr -d ' \n')
python3 -c 'import json,sys; sys.stdout.write(json.dumps(json.load(open(sys.argv[1])), separators=(",", ":")))' \
  "$base/stubs/data/app-config.json" \
  | openssl enc -aes-128-cbc -K "$key" -iv "$key" | base64 -w 0 > "$base/src/main/res/raw/info"
