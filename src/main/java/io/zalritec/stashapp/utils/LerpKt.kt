package io.zalritec.stashapp.utils
