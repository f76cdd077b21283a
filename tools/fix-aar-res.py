#!/usr/bin/env python3
"""Rewrites the values files of an unpacked AAR into the forms that Debian's aapt (aapt 1) reads:
<id name="x"/> becomes <item type="id" name="x"/>, and an attribute that a declare-styleable names twice
is kept once, a framework attribute is not given a format again, and a layout may name an id
before the file that declares it."""
import re, sys, pathlib

for f in pathlib.Path(sys.argv[1]).glob('res/values*/*.xml'):
    text = f.read_text(encoding='utf-8')
    new = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', text)

    def dedupe(m):
        seen, out = set(), []
        for line in re.split(r'(?=<attr )', m.group(0)):
            name = re.match(r'<attr name="([^"]+)"', line)
            if name and name.group(1) in seen:
                line = re.sub(r'^<attr name="[^"]+"[^>]*?/>', '', line, count=1)
            elif name:
                seen.add(name.group(1))
            out.append(line)
        return ''.join(out)

    new = re.sub(r'<attr format="[^"]*" name="(android:[^"]+)"', r'<attr name="\1"', new)
    new = re.sub(r'<declare-styleable[^>]*>.*?</declare-styleable>', dedupe, new, flags=re.S)
    if new != text:
        f.write_text(new, encoding='utf-8')

for f in pathlib.Path(sys.argv[1]).glob('res/layout*/*.xml'):
    text = f.read_text(encoding='utf-8')
    if '"@id/' in text:
        f.write_text(text.replace('"@id/', '"@+id/'), encoding='utf-8')
