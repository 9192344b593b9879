# Unpacks into target/npm the npm packages that Maven builds from: React Native's own Maven repository
# (its AAR) and the React Native libraries whose Android sources are compiled with the app.
set -e
mkdir -p target/npm && cd target/npm
for p in react-native@0.59.10 react-native-gesture-handler@1.3.0 react-native-exit-app@1.1.0 react-native-svg@9.5.3 \
 react-native-linear-gradient@2.5.6 react-native-qq@2.0.5 react-native-wechat@1.9.12 react-native-view-shot@2.6.0 \
 react-native-image-crop-picker@0.18.2; do
  d=$(echo $p | tr @ -)
  [ -d $d ] || { npm pack -q $p > /dev/null && mkdir $d && tar xzf $d.tgz -C $d && rm $d.tgz; }
done
