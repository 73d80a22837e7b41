#!/usr/bin/env python3
"""Rewrites compile-excludes.txt: starts with every first-commit file of src/main/java in the build (less the
files left out on purpose, tools/keep-out.txt, and ButterKnife's generated binders), compiles in a private build
folder, drops each file that has a compile error, and repeats until the build passes. Kotlin compiles before
javac, so a round of Java errors can make Kotlin callers fail in the next: that's why it loops.
New files that fail (held until what they need compiles) are listed as well.
usage: python3 tools/probe-excludes.py [build-dir]   (from the project root; Maven offline after one build)"""
import os, re, shutil, subprocess, sys

root = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
bd = os.path.abspath(sys.argv[1] if len(sys.argv) > 1 else os.path.join(root, 'target-probe'))
first_commit = subprocess.run(['git', 'rev-list', '--max-parents=0', 'HEAD'], cwd=root, capture_output=True, text=True).stdout.split()[-1]
first = {f[len('src/main/java/'):] for f in subprocess.run(['git', 'ls-tree', '-r', '--name-only', first_commit, 'src/main/java'],
         cwd=root, capture_output=True, text=True).stdout.split('\n') if f}
keep = os.path.join(root, 'tools', 'keep-out.txt')
excl = {f for f in first if '$$' in f} | ({l.strip() for l in open(keep) if l.strip()} if os.path.exists(keep) else set())
src = os.path.join(bd, 'src-main') + '/'
while True:
    with open(os.path.join(bd + '.txt'), 'w') as f:
        f.writelines(x.replace('$$', '??') + '\n' for x in sorted(excl))
    shutil.rmtree(os.path.join(bd, 'classes'), ignore_errors=True)  # no stale class may stand in for an excluded file
    r = subprocess.run(['mvn', '-B', '-o', 'compile', f'-DbuildDir={bd}', f'-Dexcludes.file={bd}.txt'], cwd=root,
                       capture_output=True, text=True)
    out = r.stdout + r.stderr
    if r.returncode == 0:
        break
    bad = set(re.findall(r'^\[ERROR\] (?:file://)?' + re.escape(src) + r'(\S+?\.(?:kt|java))', out, re.M))
    for cls in set(re.findall(r'class file for ([\w.$]+) not found', out)):  # javac stops at the first such error
        name = cls.split('.')[-1].split('$')[0]
        bad |= {f for f in first - excl if re.search(r'\b' + name + r'\b', open(os.path.join(root, 'src/main/java', f), errors='replace').read())}
    bad = {b for b in bad if os.path.exists(os.path.join(root, 'src/main/java', b))} - excl  # held new files too
    if not bad:
        sys.exit(out[-3000:] + '\nprobe: the build fails outside the first commit\'s files')
    excl |= bad
    print(f'dropped {len(bad)}, {len(excl)} excluded', flush=True)
shutil.copy(bd + '.txt', os.path.join(root, 'compile-excludes.txt'))
print(f'compile-excludes.txt: {len(excl)} of {len(first)} first-commit files stay out')
