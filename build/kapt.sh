#!/usr/bin/env bash
# Runs the annotation processors (build/processors.xml: Dagger, Room) over the app's Kotlin and Java
# sources through kapt, into target/generated-sources/kapt. A generated class that the first commit
# checks in (a Dagger _Factory or _MembersInjector) is dropped: the checked-in copy is the one built.
# Usage: kapt.sh COMPILE_CLASSPATH
set -euo pipefail
cd "$(dirname "$0")/.."
T=target
out="$T/generated-sources/kapt"
# Classes of an earlier compile are dropped: Dagger generates nothing that it finds compiled.
rm -rf "$out" "$T/kapt" "$T/classes/com/nordanex"
mkdir -p "$out" "$T/kapt/classes" "$T/kapt/stubs"
[ -f "$T/apclasspath.txt" ] && [ "$T/apclasspath.txt" -nt build/processors.xml ] ||
  mvn -B -q -f build/processors.xml dependency:build-classpath -Dmdep.outputFile="$PWD/$T/apclasspath.txt"
ap=()
IFS=: read -ra jars < "$T/apclasspath.txt" || true
for j in "${jars[@]}"; do ap+=(-P "plugin:org.jetbrains.kotlin.kapt3:apclasspath=$j"); done
opens=()
for p in util file main tree code comp processing parser jvm; do
  opens+=("--add-opens=jdk.compiler/com.sun.tools.javac.$p=ALL-UNNAMED")
done
# While files stay excluded, processors may fail on types they can't see: the compile that follows
# reports what is really missing.
java -Xmx3g "${opens[@]}" -cp "$T/kotlinc/*" org.jetbrains.kotlin.cli.jvm.K2JVMCompiler \
  -no-stdlib -no-reflect -jvm-target 17 -Xskip-metadata-version-check -nowarn \
  -Xnullability-annotations=@android.annotation:ignore \
  -classpath "$T/classes:$1" -d "$T/kapt/classes" \
  -Xplugin="$T/kotlinc/plugin-android-extensions.jar" -Xplugin="$T/kotlinc/plugin-kapt.jar" \
  -P plugin:org.jetbrains.kotlin.android:package=ro.renovatio.echarge \
  -P "plugin:org.jetbrains.kotlin.android:variant=main;$PWD/src/main/res" \
  -P plugin:org.jetbrains.kotlin.android:features=views \
  -P plugin:org.jetbrains.kotlin.kapt3:aptMode=stubsAndApt \
  -P plugin:org.jetbrains.kotlin.kapt3:correctErrorTypes=true \
  -P "plugin:org.jetbrains.kotlin.kapt3:sources=$out" \
  -P "plugin:org.jetbrains.kotlin.kapt3:classes=$T/kapt/classes" \
  -P "plugin:org.jetbrains.kotlin.kapt3:stubs=$T/kapt/stubs" \
  "${ap[@]}" "$T/app-src" stubs "$T/generated-sources/r" || echo "kapt: the processors failed (above)"
(cd "$out" && find . -name '*.java') | while read -r f; do
  if [ -f "src/main/java/$f" ]; then rm "$out/$f"; fi
done
