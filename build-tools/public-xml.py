"""Writes res/values/public.xml pinning the ids of the committed R.java for each resource the linked res defines.

Usage: public-xml.py R.java R.txt staged-app-res-dir > public.xml
"""
import glob
import re
import sys

r_java, r_txt, app_res = sys.argv[1:4]

committed = []  # (type, java name, id)
kind = None
for line in open(r_java, encoding="utf-8"):
    m = re.match(r"\s*public static final class (\w+)", line)
    if m:
        kind = m.group(1)
        continue
    m = re.match(r"\s*public static final int (\w+) = (0x[0-9a-fA-F]+);", line)
    if m and kind:
        committed.append((kind, m.group(1), m.group(2)))

defined = set()
for line in open(r_txt, encoding="utf-8"):
    parts = line.split()
    if len(parts) >= 3 and parts[0] == "int":
        defined.add((parts[1], parts[2]))

# Styles may have dots in their names, which R turns into underscores: find the real names in the app's res
style_names = {}
for f in glob.glob(app_res + "/values*/*.xml"):
    for name in re.findall(r'<style\s+name="([^"]+)"', open(f, encoding="utf-8").read()):
        style_names[name.replace(".", "_")] = name

print('<?xml version="1.0" encoding="utf-8"?>')
print("<!-- Written by build-tools/public-xml.py from the committed R.java: do not edit -->")
print("<resources>")
for kind, name, rid in committed:
    # aapt1 keeps type 1 for attr: R.java's anim type (1) and the library attrs stay unpinned (the code reads neither)
    if kind in ("attr", "anim") or (kind, name) not in defined:
        continue
    if kind == "style":
        if name not in style_names:
            continue
        name = style_names[name]
    if kind == "id":
        # aapt1 wants a pinned id declared in values, not only by a layout's @+id
        print(f'    <item type="id" name="{name}" />')
    print(f'    <public type="{kind}" name="{name}" id="{rid}" />')
print("</resources>")
