#!/bin/sh
set -e
mvn -q test-compile
cd target
awk -F'[ .=;]+' '/class [a-z]+ /{t=$6} /int/{printf "com.pritavo.books10021:%s/%s = 0x%x\n",t,$5,$6}' ../src/main/java/com/pritavo/books10021/R.java > ids.txt
aapt2 compile --dir ../src/main/res -o res.zip
aapt2 link res.zip -I /usr/share/android-framework-res/framework-res.apk --manifest ../src/main/AndroidManifest.xml -A ../src/main/assets --stable-ids ids.txt -o app.ap_
unzip -oq ~/.m2/repository/androidx/test/monitor/1.8.0/monitor-1.8.0.aar classes.jar
unzip -oqd test-classes classes.jar && cd ..
mvn -q surefire:test
