#!/usr/bin/env python3
"""Reads a Maven compile log and prints 'path reason' for each source file under target/src with errors."""
import re, sys
first = {}
for line in open(sys.argv[1], encoding='utf-8', errors='replace'):
    m = re.match(r'\[ERROR\] (?:file://)?/\S*?/target/src/(\S+?\.kt): \(\d+, \d+\) (.*)', line) or \
        re.match(r'\[ERROR\] /\S*?/target/src/(\S+?\.java):\[\d+,\d+\] (.*)', line)
    if m and m.group(1) not in first:
        first[m.group(1)] = m.group(2).strip()[:160]
for p, r in sorted(first.items()):
    print(p, r)
