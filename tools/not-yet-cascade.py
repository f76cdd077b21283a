#!/usr/bin/env python3
"""Given src/main/java and a set of excluded files, adds every file that names a class declared only in an
excluded file (by import, or by simple name in the same package), until nothing more changes.
usage: cascade.py SRC EXCLUDED_IN EXCLUDED_OUT"""
import os, re, sys, collections
src, ein, eout = sys.argv[1:4]
files = {}
for root, ds, fs in os.walk(src):
    for f in fs:
        if f.endswith(('.kt', '.java')):
            p = os.path.relpath(os.path.join(root, f), src)
            files[p] = open(os.path.join(root, f), encoding='utf-8', errors='replace').read()
pkg = {}; decls = collections.defaultdict(set)  # fqn -> files
for p, s in files.items():
    m = re.search(r'^\s*package\s+([\w.]+)', s, re.M)
    pk = m.group(1) if m else ''
    pkg[p] = pk
    if p.endswith('.java'):
        names = set(re.findall(r'^(?:public\s+|abstract\s+|final\s+)*(?:class|interface|enum|@interface)\s+(\w+)', s, re.M))
        names.add(os.path.basename(p).split('.')[0])
    else:
        names = set(re.findall(r'^(?:(?:public|internal|private|data|sealed|abstract|open|enum|annotation|inline|value|fun)\s+)*(?:class|interface|object)\s+(\w+)', s, re.M))
        names |= set(re.findall(r'^(?:(?:public|internal|inline|suspend|private)\s+)*fun\s+(?:<[^>]*>\s*)?(?:[\w.<>?]+\.)?(\w+)\s*\(', s, re.M))
        names |= set(re.findall(r'^(?:(?:public|internal|private|const)\s+)*va[lr]\s+(?:[\w.<>?]+\.)?(\w+)', s, re.M))
        names |= set(re.findall(r'^typealias\s+(\w+)', s, re.M))
    for n in names:
        decls[f'{pk}.{n}' if pk else n].add(p)
excluded = set(l.split()[0] for l in open(ein) if l.strip() and not l.startswith('#'))
reason = {}
refs = {}
for p, s in files.items():
    imps = set(re.findall(r'^import\s+([\w.]+)', s, re.M))
    words = set(re.findall(r'\b[A-Za-z_]\w*\b', re.sub(r'^import.*$', '', s, flags=re.M)))
    r = set()
    for i in imps:
        parts = i.split('.')
        for k in range(len(parts), 0, -1):
            f = '.'.join(parts[:k])
            if f in decls: r.add(f); break
    for w in words:
        f = f'{pkg[p]}.{w}' if pkg[p] else w
        if f in decls: r.add(f)
    refs[p] = r
changed = True
while changed:
    changed = False
    for p in files:
        if p in excluded: continue
        for f in refs[p]:
            owners = decls[f]
            if owners and all(o in excluded for o in owners) and p not in owners:
                excluded.add(p); reason[p] = f'uses {f}, whose file is not built yet'; changed = True; break
with open(eout, 'w') as o:
    for p in sorted(reason): o.write(f'{p} {reason[p]}\n')
print(len(reason), 'more files excluded')
