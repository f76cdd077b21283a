#!/usr/bin/env bash
# Writes src/main/res/raw/info, the app's config that app/settings/EncryptedConfigLoader reads: the JSON of
# tools/info.json, AES/CBC/PKCS5-encrypted with the loader's key (space-padded to 16 bytes, also the IV), in Base64.
set -euo pipefail
base=$(cd "$(dirname "$0")/.." && pwd)
key=$(printf '%-16s' 'YOUR_AES_KEY' | od -An -tx1 | tr -d ' \n')
openssl enc -aes-128-cbc -K "$key" -iv "$key" -in "$base/tools/info.json" | base64 > "$base/src/main/res/raw/info"
